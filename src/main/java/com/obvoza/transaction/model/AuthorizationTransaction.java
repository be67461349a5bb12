/*
 * Link entity that ties one PosTransaction to one Authorization and records its position.
 * Authorization.addTransaction creates each link, sets both references and assigns the sequence
 * number. Authorization.removeTransaction clears both references before dropping the link. Only
 * the getters marked @XmlElement are serialized to XML.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class AuthorizationTransaction implements Serializable {

    static final long serialVersionUID = 1L;
     
	@Id
	@GeneratedValue
    private Long id;
	
	/**
	 * Owning side of the foreign keys that Authorization.transactions maps by the field name
	 * authorization.
	 */
	@ManyToOne
	@JoinColumn(name="transaction")
    private PosTransaction transaction;
	
	@ManyToOne
	@JoinColumn(name="authorization")
    private Authorization authorization;
	
	/**
	 * Starts at 1 and rises per authorization. It is never renumbered after a removal, so gaps can
	 * appear.
	 */
	private int sequenceNumber;
	
	/**
	 * Boxed so that it can be null when no chain number is set.
	 */
	private Long chainNumber;

	@XmlElement
	public Long getId() {
		return id;
	}

	@XmlElement
	public PosTransaction getTransaction() {
		return transaction;
	}

	public void setTransaction(PosTransaction transaction) {
		this.transaction = transaction;
	}

	@XmlElement
	public Authorization getAuthorization() {
		return authorization;
	}

	public void setAuthorization(Authorization authorization) {
		this.authorization = authorization;
	}

	@XmlElement
	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	@XmlElement
	public Long getChainNumber() {
		return chainNumber;
	}

	public void setChainNumber(Long chainNumber) {
		this.chainNumber = chainNumber;
	}
	
	
}
