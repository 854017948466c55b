/*
 * Boots the full Spring context, so the empty test fails only when wiring or configuration breaks
 * startup.
 */
package cz.velnenor.sypovyr;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.context.junit4.SpringRunner;

@RunWith(SpringRunner.class)
@SpringBootTest
public class SypovyrApplicationTests {

	@Test
	public void contextLoads() {
	}

}
