/*
 * Keeps running counts and amounts of credits, debits, reversals, non-reimbursable and bonus
 * transactions for one session, stored as a JPA entity in one table shared with its subclasses and
 * told apart by the dtype column. Each add* method raises a count by one and, where it has an
 * amount, adds that amount to the matching total. getNetAmount and getTotalTxCount derive their
 * figures from these fields. addValuesFrom, subtractValuesFrom and resetValues all touch the same
 * twelve counters, so a new counter must be added to all three, and sumSessions builds an
 * aggregate by calling addValuesFrom repeatedly.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import javax.persistence.DiscriminatorColumn;
import javax.persistence.DiscriminatorType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Inheritance;
import javax.persistence.InheritanceType;
import javax.persistence.Table;
import javax.persistence.Version;
import javax.xml.bind.annotation.XmlElement;

import org.hibernate.annotations.Type;

/**
 * Counts and amounts of the transactions in a session.
 */
@Entity
@Table(name="abstract_session")
@Inheritance(strategy=InheritanceType.SINGLE_TABLE)
@DiscriminatorColumn(name="dtype", discriminatorType = DiscriminatorType.STRING)
public class AbstractSession implements Serializable {

	static final long serialVersionUID = 1L;

	/**
	 * The persistence provider generates this key, so it stays null until the entity is first
	 * persisted, and getSessionPK returns null before then.
	 */
	@Id
	@GeneratedValue
	private Long sessionpk;

	/**
	 * JPA uses this counter for optimistic locking: each update increments it, and an update made
	 * against a stale version fails, so two writers cannot silently overwrite each other's totals.
	 */
	@Version
	private int version;

	/**
	 * The currency of all counts and amounts in the session.
	 */
    @Type(type="com.obvoza.transaction.model.hibernate.CurrencyType")
	private Currency currency;

	/** Date/time for session start.<br>*/
	private Date createTime = new Date();

	/**
	 * Each count and amount pair is changed together by its add* method. Reversal totals are kept
	 * apart from the plain credit and debit totals so getNetAmount can fold them in by direction.
	 * Sums use plain long arithmetic and wrap without error on overflow.
	 */
	protected long creditCount;
	protected long creditAmount;
	protected long debitCount;
	protected long debitAmount;
	protected long debitByReversalCount;
	protected long debitByReversalAmount;
	protected long creditByReversalCount;
	protected long creditByReversalAmount;

	/**
	 * These are counted apart from credits and debits: neither getTotalTxCount nor getNetAmount
	 * includes them.
	 */
	protected long nonReimbursableAmount;
	protected long nonReimbursableCount;



	/**
	 * Bonus transactions have counts but no amounts, so they raise getTotalTxCount and leave
	 * getNetAmount unchanged.
	 */
	protected long bonusCount;
	protected long bonusReversalCount;


	public AbstractSession() {
	}


	@XmlElement
    public Long getSessionPK() {
        return sessionpk;
    }

    @XmlElement
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * A session that is not a client session has no master; ClientSession overrides both.
	 */
	public AbstractSession getMasterSession() {
		return null;
	}

	/**
	 * The argument is ignored here, so getMasterSession keeps returning null on this class.
	 */
	public void setMasterSession(AbstractSession masterSession) {
	}

	/**
	 * Adds each of the twelve counters of sess into this session and leaves id, version, currency
	 * and createTime as they are. Example: 3 credits totalling 300 here plus 2 totalling 150 in
	 * sess give 5 and 450.
	 */
	protected void addValuesFrom(AbstractSession sess) {
		this.creditCount += sess.creditCount;
		this.creditAmount += sess.creditAmount;
		this.debitCount += sess.debitCount;
		this.debitAmount += sess.debitAmount;
		this.debitByReversalCount += sess.debitByReversalCount;
		this.debitByReversalAmount += sess.debitByReversalAmount;
		this.creditByReversalCount += sess.creditByReversalCount;
		this.creditByReversalAmount += sess.creditByReversalAmount;
		this.nonReimbursableAmount += sess.nonReimbursableAmount;
		this.nonReimbursableCount += sess.nonReimbursableCount;
		this.bonusCount += sess.bonusCount;
		this.bonusReversalCount += sess.bonusReversalCount;
	}

	/**
	 * Works on the same fields as addValuesFrom, in reverse, and results can go below zero when
	 * sess holds more than this session.
	 */
	protected void subtractValuesFrom(AbstractSession sess) {
		this.creditCount -= sess.creditCount;
		this.creditAmount -= sess.creditAmount;
		this.debitCount -= sess.debitCount;
		this.debitAmount -= sess.debitAmount;
		this.debitByReversalCount -= sess.debitByReversalCount;
		this.debitByReversalAmount -= sess.debitByReversalAmount;
		this.creditByReversalCount -= sess.creditByReversalCount;
		this.creditByReversalAmount -= sess.creditByReversalAmount;
		this.nonReimbursableAmount -= sess.nonReimbursableAmount;
        this.nonReimbursableCount -= sess.nonReimbursableCount;
			this.bonusCount -= sess.bonusCount;
			this.bonusReversalCount -= sess.bonusReversalCount;
	}

	/**
	 * Zeros only the counters; currency, id, version and createTime keep their values.
	 */
	protected void resetValues() {
		this.creditCount = 0;
		this.creditAmount = 0;
		this.debitCount = 0;
		this.debitAmount = 0;
		this.debitByReversalCount = 0;
		this.debitByReversalAmount = 0;
		this.creditByReversalCount = 0;
		this.creditByReversalAmount = 0;
		this.nonReimbursableAmount = 0;
		this.nonReimbursableCount = 0;
			this.bonusCount = 0;
			this.bonusReversalCount = 0;
	}

	/**
	 * Example: 2 credits, 1 debit, 1 reversal of each kind and 3 bonuses give 2+1+1+1+3+0 = 8;
	 * non-reimbursable transactions are left out.
	 */
	public long getTotalTxCount() {
		return creditCount + debitCount + debitByReversalCount + creditByReversalCount + bonusCount + bonusReversalCount;
	}

	/**
	 * Credit side minus debit side, with each reversal kind added to the side it moves money on.
	 * Example: creditAmount 500, creditByReversalAmount 100, debitAmount 200 and
	 * debitByReversalAmount 50 give 600 - 250 = 350.
	 */
	public long getNetAmount() {
        return (creditAmount + creditByReversalAmount) - (debitAmount + debitByReversalAmount);
    }

	/**
	 * Same figure with the sign flipped, so the example above gives -350.
	 */
	public long getNetAmountForMerchant() {
			return -getNetAmount();
	}


	public long getCreditCount() {
		return creditCount;
	}

	public void setCreditCount(long creditCount) {
		this.creditCount = creditCount;
	}

	public long getCreditAmount() {
		return creditAmount;
	}

	public void setCreditAmount(long creditAmount) {
		this.creditAmount = creditAmount;
	}

	public long getDebitCount() {
		return debitCount;
	}

	public void setDebitCount(long debitCount) {
		this.debitCount = debitCount;
	}

	public long getDebitAmount() {
		return debitAmount;
	}

	public void setDebitAmount(long debitAmount) {
		this.debitAmount = debitAmount;
	}

	public long getDebitByReversalCount() {
		return debitByReversalCount;
	}

	public void setDebitByReversalCount(long reversedCreditCount) {
		this.debitByReversalCount = reversedCreditCount;
	}

	public long getDebitByReversalAmount() {
		return debitByReversalAmount;
	}

	public void setDebitByReversalAmount(long reversedCreditAmount) {
		this.debitByReversalAmount = reversedCreditAmount;
	}

	public long getCreditByReversalCount() {
		return creditByReversalCount;
	}

	public void setCreditByReversalCount(long reversedDebitCount) {
		this.creditByReversalCount = reversedDebitCount;
	}

	public long getCreditByReversalAmount() {
		return creditByReversalAmount;
	}

	public void setCreditByReversalAmount(long reversedDebitAmount) {
		this.creditByReversalAmount = reversedDebitAmount;
	}

	public long getNonReimbursableAmount() {
		return nonReimbursableAmount;
	}

	public void setNonReimbursableAmount(long nonReimbursableAmount) {
		this.nonReimbursableAmount = nonReimbursableAmount;
	}

	public long getNonReimbursableCount() {
		return nonReimbursableCount;
	}

	public void setNonReimbursableCount(long nonReimbursableCount) {
		this.nonReimbursableCount = nonReimbursableCount;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public Currency getCurrency() {
		return currency;
	}

	/**
	 * The amount is added as given, with no sign check, so a negative value lowers the total while
	 * the count still rises by one.
	 */
	public void addCredit(long amount) {
		creditCount++;
		creditAmount += amount;
	}


	public void addDebit(long amount) {
		debitCount++;
		debitAmount += amount;
	}

	public void addDebitByReversal(long amount) {
		debitByReversalCount++;
		debitByReversalAmount += amount;
	}


	public void addCreditByReversal(long amount) {
		creditByReversalCount++;
		creditByReversalAmount += amount;
	}

	public void addNonReimbursable(long amount) {
		this.nonReimbursableCount++;
		this.nonReimbursableAmount += amount;
	}

	/**
	 * Undoes one addNonReimbursable of the same amount by stepping both the count and the total
	 * back. The count can fall below zero if no matching add came first.
	 */
	public void addNonReimbursableReversal(long amount) {
		this.nonReimbursableCount--;
		this.nonReimbursableAmount -= amount;
	}


    public long getBonusCount() {
        return bonusCount;
    }


    public void setBonusCount(long newCount) {
       bonusCount = newCount;
    }

    public void addBonusCount() {
    	bonusCount++;
    }

    public long getBonusReversalCount() {
        return bonusReversalCount;
    }

    public void setBonusReversalCount(long newCount) {
    	bonusReversalCount = newCount;
    }

    public void addBonusReversalCount() {
    	bonusReversalCount++;
    }



    /**
     * Negative counts, which subtractValuesFrom can produce, are treated the same as no bonus
     * transactions.
     */
    public boolean hasBonusTransactions() {
        if (getBonusCount() > 0 || getBonusReversalCount() > 0) {
            return true;
        } else {
            return false;
        }
    }

	/**
	 * Sums all mutable values in the list of sessions.
	 */
	public static AbstractSession sumSessions(List<HostSession> sessions) {
		// Starts from a fresh session whose counters are zero and whose currency is null. An empty
		// list therefore yields all zeros, the currencies of the inputs are neither checked nor
		// copied, and a null list throws NullPointerException at the loop.
		AbstractSession sum = new AbstractSession();
		// Each HostSession is handled as its AbstractSession supertype, so only the counters
		// declared in this class are summed.
		for (AbstractSession session : sessions) {
			sum.addValuesFrom(session);
		}
		return sum;
	}



}
