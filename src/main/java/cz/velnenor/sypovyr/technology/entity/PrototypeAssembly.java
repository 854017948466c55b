/*
 * Describes an assembly template: a PrototypePart with discriminator "A", a production length norm
 * and the list of PartListItem entries that name it as their owner.
 */
package cz.velnenor.sypovyr.technology.entity;

import java.util.List;

import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.OneToMany;

@Entity
@DiscriminatorValue("A")
public class PrototypeAssembly extends PrototypePart {
	private float productionLengthNorm;
	
	/**
	 * The inverse side of the relation; PartListItem.owner holds the foreign key, so only changes
	 * made through each item's owner are written to the database.
	 */
	@OneToMany(mappedBy="owner")
	List<PartListItem> partList;
	
	public float getProductionLengthNorm() {
		return productionLengthNorm;
	}
	
	public void setProductionLengthNorm(float time) {
		this.productionLengthNorm=time;
	}
	
	public List<PartListItem> getPartList() {
		return partList;
	}
	
	public void setPartList(List<PartListItem> partList) {
		this.partList=partList;
	}
}
