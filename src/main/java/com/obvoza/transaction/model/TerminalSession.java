/*
 * Holds one terminal session: its currency, its start and end times, two status codes, and running
 * count and amount totals for credits, debits and their reversals. It links the session to its
 * terminal and to an optional discrepancy record. Fields carry the JPA mapping annotations.
 * Because the XML accessor type is NONE, only getters marked as elements are bound, so setters and
 * the version field are not serialized.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Version;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Type;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class TerminalSession {
	
	@Id
	@GeneratedValue
	private Long terminalSessionpk;
	
	/**
	 * Optimistic-lock counter managed by the persistence provider. It has no accessor, so callers
	 * never set it and it is not written to XML.
	 */
	@Version
	private int version;

	@ManyToOne
	private Terminal terminal;
	
	private int sessionId;

	/**
	 * Converted through the named custom Hibernate type, so changing how the currency is stored
	 * means changing that type.
	 */
	@Type(type = "com.obvoza.transaction.model.hibernate.CurrencyType")
	private java.util.Currency currency;

	/**
	 * Defaults to the moment the object is constructed, so a freshly built session has a creation
	 * time before setCreateTime is called. A row loaded from the database replaces it with the
	 * stored value.
	 */
	private Date createTime = new Date();

	private Date endTime;

	private int settledStatus;
	
	private int confirmStatus;
	
	/**
	 * Each count is paired with an amount of the same category, and all are set through plain
	 * setters. Keeping each pair consistent is left to the callers that update them.
	 */
	private long creditCount;

	private long creditAmount;

	private long debitCount;

	private long debitAmount;

	private long debitByReversalCount;

	private long debitByReversalAmount;

	private long creditByReversalCount;

	private long creditByReversalAmount;

	/**
	 * With cascade ALL, persisting, merging, refreshing or removing a session applies the same
	 * operation to the linked discrepancy. A null value means no discrepancy is linked.
	 */
	@ManyToOne(cascade = { CascadeType.ALL })
	private DiscrepancySession discrepancy = null;

	@XmlElement
	public Terminal getTerminal() {
		return terminal;
	}

	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
	}

	@XmlElement
	public int getSessionId() {
		return sessionId;
	}

	public void setSessionId(int sessionId) {
		this.sessionId = sessionId;
	}

	@XmlElement
	public java.util.Currency getCurrency() {
		return currency;
	}

	public void setCurrency(java.util.Currency currency) {
		this.currency = currency;
	}

	@XmlElement
	public Date getCreateTime() {
		return createTime;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	@XmlElement
	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	@XmlElement
	public int getSettledStatus() {
		return settledStatus;
	}

	public void setSettledStatus(int settledStatus) {
		this.settledStatus = settledStatus;
	}

	@XmlElement
	public int getConfirmStatus() {
		return confirmStatus;
	}

	public void setConfirmStatus(int confirmStatus) {
		this.confirmStatus = confirmStatus;
	}

	@XmlElement
	public long getCreditCount() {
		return creditCount;
	}

	public void setCreditCount(long creditCount) {
		this.creditCount = creditCount;
	}

	@XmlElement
	public long getCreditAmount() {
		return creditAmount;
	}

	public void setCreditAmount(long creditAmount) {
		this.creditAmount = creditAmount;
	}

	@XmlElement
	public long getDebitCount() {
		return debitCount;
	}

	public void setDebitCount(long debitCount) {
		this.debitCount = debitCount;
	}

	@XmlElement
	public long getDebitAmount() {
		return debitAmount;
	}

	public void setDebitAmount(long debitAmount) {
		this.debitAmount = debitAmount;
	}

	@XmlElement
	public long getDebitByReversalCount() {
		return debitByReversalCount;
	}

	public void setDebitByReversalCount(long debitByReversalCount) {
		this.debitByReversalCount = debitByReversalCount;
	}

	@XmlElement
	public long getDebitByReversalAmount() {
		return debitByReversalAmount;
	}

	public void setDebitByReversalAmount(long debitByReversalAmount) {
		this.debitByReversalAmount = debitByReversalAmount;
	}

	@XmlElement
	public long getCreditByReversalCount() {
		return creditByReversalCount;
	}

	public void setCreditByReversalCount(long creditByReversalCount) {
		this.creditByReversalCount = creditByReversalCount;
	}

	@XmlElement
	public long getCreditByReversalAmount() {
		return creditByReversalAmount;
	}

	public void setCreditByReversalAmount(long creditByReversalAmount) {
		this.creditByReversalAmount = creditByReversalAmount;
	}

	@XmlElement
	public DiscrepancySession getDiscrepancy() {
		return discrepancy;
	}

	public void setDiscrepancy(DiscrepancySession discrepancySession) {
		this.discrepancy = discrepancySession;
	}

	/**
	 * The generated key is exported to XML with the other elements. It has no setter and is
	 * assigned by the provider on insert.
	 */
	@XmlElement
	public Long getTerminalSessionPK() {
		return terminalSessionpk;
	}


}
