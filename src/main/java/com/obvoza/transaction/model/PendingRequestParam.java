package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * <tt>PendingRequestParam</tt> is the persistent component of a {@link PendingRequest}. Each pending request can have any number 
 * of associated <tt>PendingRequestParam</tt>. Each parameter is basically a <tt>String</tt> key-value 
 * pair.
 */
@Entity
public class PendingRequestParam implements Serializable {
	
	static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue
	private Long parampk;
	
	@ManyToOne
	private PendingRequest owner;
	
	/** Parameter name */
	private String paramName;
	
	/** Parameter value */
	private String paramValue;
	
	/**
	 * JPA needs this no-argument constructor to instantiate loaded rows.
	 */
	public PendingRequestParam() {
	}
	
	/**
	 * owner is the owning side of PendingRequest.params, so this field decides the stored link.
	 * The param must also be put in the owner's map, as addParameter does.
	 */
	public PendingRequestParam(PendingRequest owner, String name, String value) {
		this.owner = owner;
		this.paramName = name;
		this.paramValue = value;
	}
	
	/**
	 * This returns null until the param is persisted.
	 */
	public Long getParamPK() {
		return parampk;
	}
	
	public PendingRequest getOwner() {
		return owner;
	}
	
	/**
	 * Get the parameter name field.
	 * @return
	 */
	public String getParamName() {
		return paramName;
	}
	
	/**
	 * Get the parameter value field.
	 * @return
	 */
	public String getParamValue() {
		return paramValue;
	}
	
}
