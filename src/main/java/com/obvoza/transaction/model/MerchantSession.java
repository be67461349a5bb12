/*
 * JPA entity stored in the AbstractSession hierarchy under discriminator MERCHANT, grouping host
 * sessions of one merchant and currency under a settle id. Callers attach host sessions with
 * addSession, find the one serving an agreement with getSessionOf, and fold each host session's
 * counts and amounts into this session's totals with addValuesFrom.
 */
package com.obvoza.transaction.model;

import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@DiscriminatorValue("MERCHANT")
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class MerchantSession extends AbstractSession {

	@ManyToOne
	private Merchant merchant;
	private long settleId;

	/**
	 * The link is owned by each host session's merchantSession field, and every operation on this
	 * session cascades to its host sessions.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "merchantSession")
	private Set<HostSession> settleableSessions = new HashSet<HostSession>();

	public MerchantSession() {
		super();
	}

	public MerchantSession(Merchant merchant, Currency currency, long settleId) {
		super();
		this.merchant = merchant;
		setCurrency(currency);
		this.settleId = settleId;
	}

	@XmlElement
	public Merchant getMerchant() {
		return merchant;
	}

	@XmlElement
	public long getSettleId() {
		return settleId;
	}

	public Set<HostSession> getHostSessions() {
		return settleableSessions;
	}

	/**
	 * Sets both sides of the link; a host session tied to another MerchantSession is refused,
	 * while one already tied to this session passes the check.
	 */
	public void addSession(HostSession session) {
		if ((session.getMerchantSession() != null)
				&& (session.getMerchantSession() != this)) {
			throw new IllegalArgumentException("Host session "
					+ session.getSessionPK()
					+ " already belongs to a MerchantSession");
		}
		settleableSessions.add(session);
		session.setMerchantSession(this);
	}

	/*
	 * Return the settleable session of a specified transaction agreement.
	 */
	public HostSession getSessionOf(Agreement txAgreement) {
		// A session with an agreement matches only that same agreement instance; one without an
		// agreement matches when its host is the same instance as the agreement's card agent's
		// host. All comparisons are by reference, and with several matches the HashSet's iteration
		// order decides which one is returned.
		for (HostSession session : settleableSessions) {
			if (session.getAgreement() != null) {
				if (session.getAgreement() == txAgreement) return session;
			} else {
				if (session.getHost() == txAgreement.getCardAgent().getHost()) return session;
			}
		}
		return null;
	}

	/*
	 * Updating the summary values of this MerchantSession with all values of a settleable host session.
	 */
	public void addValuesFrom(HostSession sess) {
		// Adds rather than replaces, so passing the same host session twice counts it twice; for
		// bonus entries only the counts are added, with no amounts.
		creditCount += sess.creditCount;
		creditAmount += sess.creditAmount;
		debitCount += sess.debitCount;
		debitAmount += sess.debitAmount;
		debitByReversalCount += sess.debitByReversalCount;
		debitByReversalAmount += sess.debitByReversalAmount;
		creditByReversalCount += sess.creditByReversalCount;
		creditByReversalAmount += sess.creditByReversalAmount;
		nonReimbursableCount += sess.nonReimbursableCount;
		nonReimbursableAmount += sess.nonReimbursableAmount;
		bonusCount += sess.bonusCount;
		bonusReversalCount += sess.bonusReversalCount;
	} // addValuesFrom()

}
