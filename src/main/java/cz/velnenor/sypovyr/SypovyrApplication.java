package cz.velnenor.sypovyr;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * Entry point; component scanning starts from this package, so controllers and repositories must
 * live beneath cz.velnenor.sypovyr.
 */
@SpringBootApplication
public class SypovyrApplication {

	public static void main(String[] args) {
		SpringApplication.run(SypovyrApplication.class, args);
	}

}
