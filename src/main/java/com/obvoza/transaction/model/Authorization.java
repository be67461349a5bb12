/*
 * Groups POS transactions under one authorization through AuthorizationTransaction link rows, and
 * derives counts and amounts from them. Most queries scan the links in list order with the same
 * filter: the type matches, the transaction is not reversed, and its host status is at least
 * PosTransaction.PENDING. Links are created only through addTransaction, which numbers them in
 * sequence, and removeTransaction, which leaves the remaining numbers alone. The status is a plain
 * int that is compared against the three static codes.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.OrderBy;
import javax.persistence.Table;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@Table(name = "authorization")
public class Authorization implements Serializable {

    /**
     * These are the values that status is compared against in isAuthorized, isCompleted and
     * isCancelled.
     */
    public static int AUTHORIZED = 0;
    public static int COMPLETED = 1;
    public static int CANCELLED = 2;

    static final long serialVersionUID = 1L;
    
	@Id
	@GeneratedValue
    private Long id;
	
	private long referenceNumber;
	
	@ManyToOne
    private Merchant merchant;
	
	private int status;
	
	/**
	 * The owning side is AuthorizationTransaction.authorization. On load, links are ordered by
	 * sequenceNumber and then id, which is why the last element holds the highest number. Cascade
	 * ALL carries persist, merge and remove of this authorization over to its links.
	 */
	@OneToMany(mappedBy = "authorization", cascade={CascadeType.ALL}) 
	@OrderBy("sequenceNumber,id")
	private List<AuthorizationTransaction> transactions = new LinkedList<AuthorizationTransaction>();

	@XmlElement
	public Long getId() {
		return id;
	}
	
	@XmlElement
	public int getStatus() {
		return status; 
	}
	/**
	 * The int code is rendered in decimal, so COMPLETED gives "1".
	 */
	public String getStatusAsString() {
		return String.valueOf(status); 
	}
	
	public void setStatus(int status) {
		this.status = status;
	}
	
	public boolean isAuthorized() {
		return status == AUTHORIZED;
	}
	
	public boolean isCompleted() {
		return status == COMPLETED;
	}
	
	public boolean isCancelled() {
		return status == CANCELLED;
	}

	@XmlElement
	public Merchant getMerchant() {
		return merchant;
	}

	public void setMerchant(final Merchant merchant) {
		this.merchant = merchant;
	}

    /**
     * Sums the extra amounts over the filtered authorizations from getAuthorizations, skipping
     * null extras; extras of 150, null and 50 give 200. The result is 0 with no links.
     */
    public Long calculateAuthorizedTipsAmount() {
    	Long calculatedTips = 0L;
    	if (transactions != null && transactions.size() > 0) {   		
    		for (PosTransaction pt : getAuthorizations()) {   			
    			if (pt.getExtraAmount() != null) {
    				calculatedTips += pt.getExtraAmount();
    			}
    		}
    	}
    	return calculatedTips;
    }

	
	public List<AuthorizationTransaction> getTransactions() {
		return transactions;
	}
	
	public AuthorizationTransaction getTransactionBySequenceNumber(final int sequenceNumber) {
		// Sequence numbers are 1-based and stay with their link when an earlier one is removed, so
		// the link is found by its number, not its list position; null when none has it.
		for (AuthorizationTransaction authorizationTransaction : transactions) {
			if (authorizationTransaction.getSequenceNumber() == sequenceNumber) {
				return authorizationTransaction;
			}
		}
		return null;
	}
	
	/**
	 * Returns null and adds nothing when a link to the same txId already exists. A transaction
	 * without a txId is never seen as a duplicate. The next number is the last link's number plus
	 * one, not the count: with links 1, 2, 3, removing 2 and then adding gives 4.
	 */
	public AuthorizationTransaction addTransaction(final PosTransaction transaction) {
		if (hasTransaction(transaction)) {
			return null;
		}
		AuthorizationTransaction authorizationTransaction = new AuthorizationTransaction();
		authorizationTransaction.setTransaction(transaction);
		authorizationTransaction.setAuthorization(this);
		if (transactions.isEmpty()) {
			authorizationTransaction.setSequenceNumber(1);
		}
		else {
			authorizationTransaction.setSequenceNumber(transactions.get(transactions.size() - 1).getSequenceNumber() + 1);
		}
		transactions.add(authorizationTransaction);
		return authorizationTransaction;
	}
		
	
	/**
	 * Matches by txId, and only the first match is removed; a link without a txId matches none.
	 * Both sides of the link are cleared before removal.
	 */
	public boolean removeTransaction(final PosTransaction transaction) {
		// The method returns right after removing from the list it is iterating, so iteration
		// never continues over the modified list. An argument whose txId is null matches nothing,
		// because equals(null) is false.
		for (final AuthorizationTransaction authorizationTransaction : transactions) {
			if (authorizationTransaction.getTransaction().getTxId() != null && authorizationTransaction.getTransaction().getTxId().equals(transaction.getTxId())) {
				authorizationTransaction.setAuthorization(null);
				authorizationTransaction.setTransaction(null);
				return transactions.remove(authorizationTransaction);
			}
		}
		return false;
	}
	
	public boolean hasTransaction(final PosTransaction transaction) {
		// Without a txId the identity cannot be compared, so such a transaction is never reported
		// as present.
		if (transaction.getTxId() == null) {
			return false;
		}
		for (AuthorizationTransaction authorizationTransaction : transactions) {
			if (authorizationTransaction.getTransaction().getTxId() != null && authorizationTransaction.getTransaction().getTxId().equals(transaction.getTxId())) {
				return true;
			}
		}
		return false;
	}

	@XmlElement
	public long getReferenceNumber() {
		return referenceNumber;
	}

	public void setReferenceNumber(long referenceNumber) {
		this.referenceNumber = referenceNumber;
	}

	/**
	 * @return The first transaction if approved, otherwise the first approved pre-authorisation; null if none.
	 */
	public PosTransaction getOriginalAuthorization() {
		// The first link in list order is returned if approved, whatever its type. The fallback
		// requires type AUTHORIZATION and service PRE_AUTHORISATION, but does not apply the
		// reversal and host-status filter used elsewhere.
		if (transactions != null && transactions.size() > 0) {
			if (transactions.get(0).getTransaction().isApproved()) {
				return transactions.get(0).getTransaction();
			}
			else {
				for (AuthorizationTransaction at : transactions) {
					if (at.getTransaction().getTransactionType() == TransactionType.AUTHORIZATION && at.getTransaction().getServiceType() == ServiceType.PRE_AUTHORISATION && at.getTransaction().isApproved()) {
						return at.getTransaction();
					}
				}
			}
		}
		return null;
	}

	/**
	 * @return The transactions that are authorizations. 
	 */
	public List<PosTransaction> getAuthorizations() {
		if (transactions == null) {
			return null;
		}
		// A fresh list is built on each call, so callers can modify it without touching the links.
		List<PosTransaction> authorizations = new ArrayList<PosTransaction>();
		for (AuthorizationTransaction at : transactions) {
			// Only non-reversed authorizations with a host status of at least PENDING (90) are counted. The
			// same filter is used throughout this class.
			if (at.getTransaction().getTransactionType() == TransactionType.AUTHORIZATION && !at.getTransaction().isReversed() && at.getTransaction().getHostStatus() >= PosTransaction.PENDING) {
				authorizations.add(at.getTransaction());
			}
		}
		return authorizations;
	}
	
	/**
	 * @return The transactions that are financial debits or credits. 
	 */
	public List<PosTransaction> getFinancialTranasctions() {
		if (transactions == null) {
			return null;
		}
		// Debits and credits are collected together under the same reversal and host-status filter
		// used for authorizations.
		List<PosTransaction> authorizations = new ArrayList<PosTransaction>();
		for (AuthorizationTransaction at : transactions) {
			PosTransaction pt = at.getTransaction();
			if (((pt.getTransactionType() == TransactionType.FINANCIAL_DEBIT) || (pt.getTransactionType() == TransactionType.FINANCIAL_CREDIT)) && !pt.isReversed() && pt.getHostStatus() >= PosTransaction.PENDING) {
				authorizations.add(pt);
			}
		}
		return authorizations;
	}
	
	/**
	 * @return Number of authorizations.
	 */
	public int numberOfAuthorizations() {
		if (transactions == null) {
			return 0;
		}
		// Counts the same set that getAuthorizations returns, so the two always agree.
		int number = 0;
		for (AuthorizationTransaction at : transactions) {
			if (at.getTransaction().getTransactionType() == TransactionType.AUTHORIZATION && !at.getTransaction().isReversed() && at.getTransaction().getHostStatus() >= PosTransaction.PENDING) {
				number++;
			}
		}
		return number;
	}
	
	/**
	 * @return Number of debits.
	 */
	public int numberOfDebits() {
		if (transactions == null) {
			return 0;
		}
		int number = 0;
		for (AuthorizationTransaction at : transactions) {
			if (at.getTransaction().getTransactionType() == TransactionType.FINANCIAL_DEBIT && !at.getTransaction().isReversed() && at.getTransaction().getHostStatus() >= PosTransaction.PENDING) {
				number++;
			}
		}
		return number;
	}
	
	/**
	 * @return The authorized amount.
	 */
	public long calculateAuthorizedAmount() {
		if (transactions == null) {
			return 0;
		}
		// Adds the total amount of each authorization that passes the same filter as
		// getAuthorizations.
		long totalAmount = 0;
		for (AuthorizationTransaction at : transactions) {
			if (at.getTransaction().getTransactionType() == TransactionType.AUTHORIZATION  && !at.getTransaction().isReversed() && at.getTransaction().getHostStatus() >= PosTransaction.PENDING) { 
				totalAmount += at.getTransaction().getTotalAmount();
			}
		}
		return totalAmount;
	}
	
	public long calculateCapturedAmount() {
		if (transactions == null) {
			return 0;
		}
		// Gives the net captured amount: debits add and credits subtract. Debits 1000 and 500 with
		// a credit of 300 give 1200, and more credit than debit gives a negative result.
		long totalAmount = 0;
		for (AuthorizationTransaction at : transactions) {
			if (at.getTransaction().getTransactionType() == TransactionType.FINANCIAL_DEBIT && !at.getTransaction().isReversed() && at.getTransaction().getHostStatus() >= PosTransaction.PENDING) {
				totalAmount += at.getTransaction().getTotalAmount();
			}
			else if (at.getTransaction().getTransactionType() == TransactionType.FINANCIAL_CREDIT && !at.getTransaction().isReversed() && at.getTransaction().getHostStatus() >= PosTransaction.PENDING) {
				totalAmount -= at.getTransaction().getTotalAmount();
			}
		}
		return totalAmount;
	}
	
	public long calculateCapturedTipAmount() {
		if (transactions == null) {
			return 0;
		}
		// Only extras on debits are added; extras on credits are not subtracted here, unlike the
		// amounts in calculateCapturedAmount. Debits with extras 100 and null give 100.
		long totalAmount = 0;
		for (AuthorizationTransaction at : transactions) {
			if (at.getTransaction().getTransactionType() == TransactionType.FINANCIAL_DEBIT && !at.getTransaction().isReversed() && at.getTransaction().getHostStatus() >= PosTransaction.PENDING && at.getTransaction().getExtraAmount() != null) {
				totalAmount += at.getTransaction().getExtraAmount();
			}
		}
		return totalAmount;
	}
	
}
