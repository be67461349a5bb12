package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Calendar;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The <tt>PendingTransactionQueue</tt> contains the header and queue information for
 * a <tt>PosTransaction</tt> that needs to be sent from a terminal.
 */
@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class PendingTransactionQueue implements Serializable{
	
	static final long serialVersionUID = 1L;
	
	/**
	 * Primary key of the <tt>PendingTransactionQueue</tt>
	 */
	@Id
	@GeneratedValue
	private Long pendingTransactionQueuepk;
	
	/**
	 * The first <tt>PosTransaction</tt> to be sent in the pending queue.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	private PosTransaction firstPendingTransaction;
	
	/**
	 * The last <tt>PosTransaction</tt> to be sent in the pending queue.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	private PosTransaction lastPendingTransaction;
	
	/**
	 * The server name that is processing the pending queue.
	 */
	private String pendingProcessingServerName;
	
	/**
	 * The time the server started processing
	 */
	private Calendar pendingProcessingStartTime;
	
	/**
	 * The time the server ended processing
	 */
	private Calendar pendingProcessingEndTime;
	
	/**
	 * Number of attempts to process the queue.
	 */
	private int pendingProcessingAttempts;
	
	/**
	 * Flag to indicate if the queue processing has succeeded.
	 */
	private boolean pendingProcessingSucceeded;
	
	// Terminal and Host for this object
	@Transient
	private Terminal terminal;
	/**
	 * Host, like terminal above, is JPA-transient, so it is never stored and is null after
	 * loading. Neither has an XmlElement getter, so neither is marshalled.
	 */
	@Transient
	private Host host;
	
	@XmlElement
	public Long getPendingTransactionQueuePK() {
		return pendingTransactionQueuepk;
	}
	
	public void setPendingTransactionQueuePK(Long pendingTransactionQueuePK) {
		this.pendingTransactionQueuepk = pendingTransactionQueuePK;
	}
	
	@XmlElement
	public PosTransaction getFirstPendingTransaction() {
		// Both pending transactions are fetched lazily, so the first access or marshalling may
		// trigger a database load.
		return firstPendingTransaction;
	}
	
	public void setFirstPendingTransaction(PosTransaction firstPendingTransaction) {
		this.firstPendingTransaction = firstPendingTransaction;
	}
	
	@XmlElement
	public PosTransaction getLastPendingTransaction() {
		return lastPendingTransaction;
	}
	
	public void setLastPendingTransaction(PosTransaction lastPendingTransaction) {
		this.lastPendingTransaction = lastPendingTransaction;
	}
	
	@XmlElement
	public String getPendingProcessingServerName() {
		return pendingProcessingServerName;
	}
	
	public void setPendingProcessingServerName(String pendingProcessingServerName) {
		this.pendingProcessingServerName = pendingProcessingServerName;
	}
	
	@XmlElement
	public Calendar getPendingProcessingStartTime() {
		return pendingProcessingStartTime;
	}
	
	public void setPendingProcessingStartTime(Calendar pendingProcessingStartTime) {
		this.pendingProcessingStartTime = pendingProcessingStartTime;
	}
	
	@XmlElement
	public Calendar getPendingProcessingEndTime() {
		return pendingProcessingEndTime;
	}
	
	public void setPendingProcessingEndTime(Calendar pendingProcessingEndTime) {
		this.pendingProcessingEndTime = pendingProcessingEndTime;
	}
	
	@XmlElement
	public boolean isPendingProcessingSucceeded() {
		return pendingProcessingSucceeded;
	}
	
	public void setPendingProcessingSucceeded(boolean pendingProcessingSucceeded) {
		this.pendingProcessingSucceeded = pendingProcessingSucceeded;
	}
	
	@XmlElement
	public int getPendingProcessingAttempts() {
		return pendingProcessingAttempts;
	}
	
	/**
	 * Nothing here increments the count, so callers must set the new number of attempts.
	 */
	public void setPendingProcessingAttempts(int pendingProcessingAttempts) {
		this.pendingProcessingAttempts = pendingProcessingAttempts;
	}
	
	/**
	 * Checks if the pending transaction queue contains any pending transaction.
	 * @return <tt>true</tt> if the pending transaction queue contains no pending transactions.
	 */
	public boolean isEmpty() {
		// No pending transaction in queue
		return (firstPendingTransaction == null);
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder(100);
		sb.append("PendingTransactionQueue(");
		sb.append("pk=").append(pendingTransactionQueuepk);
		sb.append(")");
		return sb.toString();
	}
	
	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
	}
	
	public Terminal getTerminal() {
		return terminal;
	}
	
	public void setHost(Host host) {
		this.host = host;
	}
	
	public Host getHost() {
		return host;
	}
	
	/**
	 * Equality uses the primary key only, and all other fields are ignored. An unsaved queue
	 * equals only itself.
	 */
	@Override
	public boolean equals(Object other) {
		return (this == other) || ((other instanceof PendingTransactionQueue)
				&& (this.pendingTransactionQueuepk != null)
				&& this.pendingTransactionQueuepk.equals(((PendingTransactionQueue) other)
						.getPendingTransactionQueuePK()));
	}
	
	@Override
	public int hashCode() {
		// The Long key is truncated to int, and unsaved queues hash to 1. For example, key
		// 4294967297 also gives 1. The hash changes once a key is assigned, so an unsaved queue
		// put in a hash set is not found after persist.
		return (pendingTransactionQueuepk != null) ? pendingTransactionQueuepk.intValue()
				: 1;
	}
}
