/*
 * JPA entity for a non-payment token issuer, keyed by an issuer id string the caller supplies,
 * with a creation timestamp; both columns are written on insert and left out of updates.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class NonPaymentTokenIssuer {

	/**
	 * Not generated, so the id must come from the constructor or setter before persisting;
	 * updatable=false keeps later changes out of UPDATE statements.
	 */
	@Id
	@Column(nullable = false, updatable = false, insertable = true)
	private String issuerId;

	/**
	 * Neither constructor sets it and the column is non-null, so setCreated must be called before
	 * the entity is inserted.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(nullable = false, updatable = false, insertable = true)
	private Date created;

	/**
	 * No-argument constructor used by JPA when loading rows.
	 */
	public NonPaymentTokenIssuer() {
	}

	public NonPaymentTokenIssuer(String issuerId) {
		this.issuerId = issuerId;
	}

	public String getIssuerId() {
		return issuerId;
	}

	public void setIssuerId(String issuerId) {
		this.issuerId = issuerId;
	}

	public Date getCreated() {
		return created;
	}

	public void setCreated(Date created) {
		this.created = created;
	}

}
