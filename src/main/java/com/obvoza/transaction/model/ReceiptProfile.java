/*
 * JPA entity, serialised by JAXB through annotated getters, that holds an issuer name, a host name
 * and a card name, tied to a CardAgent and an AcquiringInstitution. Equality and hashing follow
 * the generated primary key once it exists and fall back to object identity before that.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class ReceiptProfile implements Serializable {

	static final long serialVersionUID = 1L;

	public ReceiptProfile() {
	}

	/**
	 * The key column is named RECEIPT_PROFILEPK explicitly instead of taking the provider's
	 * default name.
	 */
	@Id
	@Column(name = "RECEIPT_PROFILEPK")
	@GeneratedValue
	private Long receiptProfilepk;

	@ManyToOne
	private CardAgent cardAgent;

	@ManyToOne
	private AcquiringInstitution acquiringInstitution;

	private String issuerName;

	private String hostName;

	private String cardName;

	@XmlElement
	public Long getReceiptProfilePK() {
		return receiptProfilepk;
	}

	public void setReceiptProfilePK(Long receiptProfilePK) {
		this.receiptProfilepk = receiptProfilePK;
	}

	@XmlElement
	public CardAgent getCardAgent() {
		return cardAgent;
	}

	public void setCardAgent(CardAgent cardAgent) {
		this.cardAgent = cardAgent;
	}

	@XmlElement
	public AcquiringInstitution getAcquiringInstitution() {
		return acquiringInstitution;
	}

	public void setAcquiringInstitution(AcquiringInstitution acquiringInstitution) {
		this.acquiringInstitution = acquiringInstitution;
	}

	@XmlElement
	public String getIssuerName() {
		return issuerName;
	}

	public void setIssuerName(String issuerName) {
		this.issuerName = issuerName;
	}

	@XmlElement
	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	@XmlElement
	public String getCardName() {
		return cardName;
	}

	public void setCardName(String cardName) {
		this.cardName = cardName;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof ReceiptProfile) {
			ReceiptProfile other = (ReceiptProfile) obj;
			// An unsaved profile equals only itself, so two new profiles with identical fields are
			// still distinct in a set.
			if (receiptProfilepk == null) {
				return this == obj;
			}
			// Once a profile is saved, profiles with the same key are equal even if their other
			// fields differ. A saved profile compared with an unsaved one gives false, because
			// Long.equals(null) is false.
			return receiptProfilepk.equals(other.receiptProfilepk);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Matches equals: it uses the identity hash while there is no key and the key's hash
		// afterwards, so the value changes at the moment a key is assigned.
		return receiptProfilepk == null ? super.hashCode() : receiptProfilepk.hashCode();
	}

}
