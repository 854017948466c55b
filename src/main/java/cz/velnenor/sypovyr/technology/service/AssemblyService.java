/*
 * Manages produced assemblies on top of AssemblyRepository, and also writes their prototypes
 * through PrototypePartRepository. Saving persists the linked prototype before the assembly
 * itself, and editing reuses that same path. Lookups by prototype take the prototype's partID
 * string, and a null id returns null instead of running a query.
 */
package cz.velnenor.sypovyr.technology.service;

import cz.velnenor.sypovyr.technology.entity.Assembly;
import cz.velnenor.sypovyr.technology.repository.AssemblyRepository;
import cz.velnenor.sypovyr.technology.repository.PrototypePartRepository;

import org.springframework.stereotype.Service;

@Service
public class AssemblyService {
	private AssemblyRepository assemblyRepo;
	private PrototypePartRepository prototypePartRepo;
	
	public AssemblyService(
		AssemblyRepository assemblyRepo, 
		PrototypePartRepository prototypePartRepo) 
	{
		this.assemblyRepo=assemblyRepo;
		this.prototypePartRepo=prototypePartRepo;
	}
	
	public Iterable<Assembly> findAll(){
		return this.assemblyRepo.findAll();
	}
	
	/**
	 * Returns null for a null argument; otherwise the result is the entity returned by save, which
	 * carries the generated id for a new assembly.
	 */
	public Assembly saveAssembly(Assembly assembly) {
		if(assembly != null) {
			// The prototype link has no cascade, so it is saved first to give the assembly a
			// persisted row to reference.
			if(assembly.getPrototype() != null) {
				this.prototypePartRepo.save(assembly.getPrototype());
			}
			return this.assemblyRepo.save(assembly);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Same path as creation, so an edit also re-saves the attached prototype.
	 */
	public Assembly editAssembly(Assembly assembly){
		return this.saveAssembly(assembly);
	}
	
	/**
	 * Optional.get() throws NoSuchElementException when no assembly has this id.
	 */
	public Assembly findAssemblyById(long assemblyId) {
		return this.assemblyRepo.findById(assemblyId).get();
	}
	
	public Boolean deleteAssemblyById(long assemblyId) {
		// The lookup runs before delete, so an unknown id throws from Optional.get() instead of
		// returning a result.
		Assembly deletedAssembly = this.assemblyRepo.findById(assemblyId).get();
		if(deletedAssembly != null ) {
			this.assemblyRepo.delete(deletedAssembly);
			return new Boolean(true);
		}
		else {
			return new Boolean(false);
		}
	}
	
	public Iterable<Assembly> findAssemblyBySerialNumber(long serial){
		return this.assemblyRepo.findBySerialNumber(serial);
	}
	
	public Iterable<Assembly> findAssemblyByPrototypeId(String prototypeId){
		if(prototypeId!=null) {
			return this.assemblyRepo.findByPrototype_partIDEquals(prototypeId);
		}
		else {
			return null;
		}
	}
	
	/**
	 * Arguments arrive as (prototypeId, serial) but the repository takes them in the opposite
	 * order.
	 */
	public Iterable<Assembly> findAssemblyBySerialAndPrototypeId(String prototypeId, long serial){
		if(prototypeId != null) {
			return this.assemblyRepo.findBySerialNumberAndPrototype_partIDEquals(serial, prototypeId);
		}
		else {
			return null;
		}
	}
}
