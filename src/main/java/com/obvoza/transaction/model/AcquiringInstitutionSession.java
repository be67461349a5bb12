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

/**
 * Settlement session of an acquiring institution. It groups the host sessions that are settled together
 * under one settle id and keeps their summed totals.
 */
@Entity
@DiscriminatorValue("ACQINST")
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class AcquiringInstitutionSession extends AbstractSession {

	/**
	 * Session is currently open for more transactions.
	 */
	public static final int OPEN = 0;
	/**
	 * Session is awaiting 810 messages to finalize. No new transactions can be accepted.
	 */
	public static final int CUT_OFF = 1;
	/**
	 * The session had been settled by the host, but the session is sent again to the host due to discrepancies
	 */
	public static final int SETTLING = 3;
	/**
	 * The session has been settled by the host.
	 */
	public static final int SETTLED = 2;

	/**
	 * Initial state of the session.
	 */
	public static final int UNCONFIRMED = 0;
	/**
	 * The session is confirmed to be in balance.
	 */
	public static final int CONFIRMED = 1;

	/**
	 * The session is confirmed with the host that the totals are out of balance.
	 */
	public static final int OUT_OF_BALANCE = 2;
	/**
	 * Something went wrong during confirming this session against the host.
	 */
	public static final int ERROR = 3;

	@ManyToOne
	private AcquiringInstitution acquiringInstitution;

	/**
	 * Holds one of OPEN, CUT_OFF, SETTLING or SETTLED. The numbers do not follow the order of the
	 * stages (SETTLING is 3, SETTLED is 2), so compare statuses only for equality, never with < or
	 * >.
	 */
	private int settledStatus = OPEN;

	/**
	 * Holds one of UNCONFIRMED, CONFIRMED, OUT_OF_BALANCE or ERROR. These share their numbers with
	 * the settled statuses, so never test this field against those constants.
	 */
	private int confirmStatus = UNCONFIRMED;

	/**
	 * CascadeType.ALL passes persist, merge and remove on to the discrepancy session.
	 */
	@ManyToOne(cascade = CascadeType.ALL)
	private DiscrepancySession discrepancy = null;

	@ManyToOne
	private CardAgent cardAgent;

	private long settleId;

	/**
	 * mappedBy makes HostSession.acquiringInstitutionSession the owning side. Adding to this set
	 * alone stores no link, so go through addSession, which sets both sides.
	 */
	@OneToMany(cascade = CascadeType.ALL, mappedBy = "acquiringInstitutionSession")
	private Set<HostSession> settleableSessions = new HashSet<HostSession>();

	private int settledIndex = 0;

	/**
	 * For JPA
	 */
	public AcquiringInstitutionSession() {
	}

	/**
	 * Starts OPEN and UNCONFIRMED, with no host sessions and no totals added from any.
	 */
	public AcquiringInstitutionSession(AcquiringInstitution inst,
			CardAgent cardAgent,
			Currency currency, long settleId) {
		acquiringInstitution = inst;
		this.cardAgent = cardAgent;
		this.setCurrency(currency);
		this.settleId = settleId;
	}

	/**
	 * @return the acquiringInstitution
	 */
	@XmlElement
	public AcquiringInstitution getAcquiringInstitution() {
		return acquiringInstitution;
	}

	public void setAcquiringInstitution(AcquiringInstitution acquiringInstitution) {
		this.acquiringInstitution = acquiringInstitution;
	}

	public void setSettledStatus(int settledStatus) {
		this.settledStatus = settledStatus;
	}

	@XmlElement
	public int getSettledStatus() {
		return settledStatus;
	}

	public void setConfirmStatus(int confirmStatus) {
		this.confirmStatus = confirmStatus;
	}

	@XmlElement
	public int getConfirmStatus() {
		return confirmStatus;
	}

	@XmlElement
	public DiscrepancySession getDiscrepancy() {
		return discrepancy;
	}

	public void setDiscrepancy(DiscrepancySession discrepancySession) {
		this.discrepancy = discrepancySession;
	}

	/**
	 * @return the cardAgent
	 */
	@XmlElement
	public CardAgent getCardAgent() {
		return cardAgent;
	}

	public void setCardAgent(CardAgent cardAgent) {
		this.cardAgent = cardAgent;
	}

	@XmlElement
	public long getSettleId() {
		return settleId;
	}

	/**
	 * Returns the live set. Changes made through it skip the totals and back-reference kept by
	 * addSession.
	 */
	public Set<HostSession> getHostSessions() {
		return settleableSessions;
	}

	/**
	 * The check runs before any change, so a rejected session leaves this session untouched.
	 * Adding a session already in this one passes the check, and its totals are not added again.
	 */
	public void addSession(HostSession session) {
		if (session.getAcquiringInstitutionSession() != null
				&& session.getAcquiringInstitutionSession() != this) {
			throw new IllegalArgumentException(
					"Session " + session.getSessionPK() + " already belongs to an AcquiringInstitutionSession");
		}
		if (settleableSessions.add(session)) {
			addValuesFrom(session);
		}
		session.setAcquiringInstitutionSession(this);
	}

	/**
	 * Agreements and hosts are matched by identity (==), not equals. A session without an
	 * agreement matches on the host of the agreement's card agent. Returns the first match in
	 * HashSet order, or null if there is none.
	 */
	public HostSession getSessionOf(Agreement txAgreement) {
		for (HostSession session : settleableSessions) {
			if (session.getAgreement() != null) {
				if (session.getAgreement() == txAgreement) {
					return session;
				}
			} else // session without an agreement, so only check the host
			if (session.getHost() == txAgreement.getCardAgent().getHost()) {
				return session;
			}
		}
		return null;
	}

	/**
	 * Only adds, so totals grow with each call. For example, a creditAmount of 1000 plus a host
	 * session's 250 gives 1250.
	 */
	public void addValuesFrom(HostSession sess) {
		this.creditCount += sess.creditCount;
		this.creditAmount += sess.creditAmount;
		this.debitCount += sess.debitCount;
		this.debitAmount += sess.debitAmount;
		this.debitByReversalCount += sess.debitByReversalCount;
		this.debitByReversalAmount += sess.debitByReversalAmount;
		this.creditByReversalCount += sess.creditByReversalCount;
		this.creditByReversalAmount += sess.creditByReversalAmount;
		this.nonReimbursableCount += sess.nonReimbursableCount;
		this.nonReimbursableAmount += sess.nonReimbursableAmount;
		this.bonusCount += sess.bonusCount;
		this.bonusReversalCount += sess.bonusReversalCount;
	}

	public int getSettledIndex() {
		return settledIndex;
	}

	public void setSettledIndex(int settledIndex) {
		this.settledIndex = settledIndex;
	}
}
