/*
 * Stores a produced assembly as a row of the parts single table, marked with type "A" and adding a
 * production time to the inherited part fields.
 */
package cz.velnenor.sypovyr.technology.entity;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;

@Entity
@DiscriminatorValue("A")
public class Assembly extends Part {
	private float productionTime;
	
	public float getProductionTime() {
		return productionTime;
	}
	
	public void setProductionTime(float time) {
		this.productionTime=time;
	}
}
