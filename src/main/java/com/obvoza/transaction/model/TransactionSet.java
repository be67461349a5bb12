/*
 * Persists a transaction set record: the transaction id it belongs to, its set type and a server
 * timestamp. A constructor fills all three.
 */
package com.obvoza.transaction.model;

import com.obvoza.transaction.type.TransactionSetType;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;

@Entity
public class TransactionSet {

	/**
	 * No generator is declared, so txId must be assigned before the entity is persisted.
	 */
	@Id
	private Long txId;

	/**
	 * Stored as the enum's ordinal, so inserting or reordering constants in TransactionSetType
	 * changes the meaning of rows already saved.
	 */
	@Enumerated(EnumType.ORDINAL)
	private TransactionSetType transactionSetType;

	private Date serverTime;

	public TransactionSet() {
		super();
	}

	public TransactionSet(Long txId,
			TransactionSetType transactionSetType, Date serverTime) {
		super();
		this.txId = txId;
		this.transactionSetType = transactionSetType;
		this.serverTime = serverTime;
	}

	public Long getTxId() {
		return txId;
	}

	public void setTxId(Long txId) {
		this.txId = txId;
	}

	public TransactionSetType getTransactionSetType() {
		return transactionSetType;
	}

	public void setTransactionSetType(TransactionSetType transactionSetType) {
		this.transactionSetType = transactionSetType;
	}

	public Date getServerTime() {
		return serverTime;
	}

	public void setServerTime(Date serverTime) {
		this.serverTime = serverTime;
	}

	@Override
	public String toString() {
		return "TransactionSet{txId:" + txId + ", transactionSetType:"
				+ transactionSetType + ", serverTime:" + serverTime + "}";
	}
}
