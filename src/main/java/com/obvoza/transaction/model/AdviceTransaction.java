/*
 * Persistent row linking one PosTransaction to one PendingTransactionQueue. The id is generated on
 * persist and has no setter, and both references are many-to-one, so a transaction or a queue can
 * appear in many rows.
 */
package com.obvoza.transaction.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class AdviceTransaction {

	@Id
	@GeneratedValue
	private Long id;

	@ManyToOne
	private PosTransaction transaction;

	@ManyToOne
	private PendingTransactionQueue safQueue;

	public Long getId() {
		return id;
	}

	public void setTransaction(PosTransaction transaction) {
		this.transaction = transaction;
	}

	public PosTransaction getTransaction() {
		return transaction;
	}

	public void setSafQueue(PendingTransactionQueue safQueue) {
		this.safQueue = safQueue;
	}

	public PendingTransactionQueue getSafQueue() {
		return safQueue;
	}

}
