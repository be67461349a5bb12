package com.obvoza.transaction.model;

import com.google.common.base.Optional;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.persistence.Version;

import org.hibernate.annotations.Type;

/**
 * Rows whose active terminal is non-null are the active payments, and the unique constraint on
 * that column lets at most one payment per terminal hold it. Any change that affects activity must
 * go through computePaymentActiveState so the column stays correct.
 */
@Entity
@Table(name = "async_payment_process",
       uniqueConstraints = @UniqueConstraint(columnNames = "active_terminal"))
public class AsyncPayment implements Serializable {
	//----- static creation
	public static AsyncPayment create(final Terminal terminal) {
		// The terminal and status must be set before computing the active state. A new PENDING
		// payment is always active, so persisting a second pending payment for the same terminal
		// breaks the unique constraint.
		final AsyncPayment result = new AsyncPayment();

		result.terminal = terminal;
		result.status = Status.PENDING;
		result.computePaymentActiveState();

		return result;
	}

	//----- clean Java lifecycle/API
	protected AsyncPayment() {}

	public Long getPk() {
		return this.pk;
	}

	public void setPk(final long pk) {
		this.pk = pk;
	}

	public long getAsyncPaymentId() {
		return this.asyncPaymentId;
	}

	public void setAsyncPaymentId(final long asyncPaymentId) {
		this.asyncPaymentId = asyncPaymentId;
	}

	public Date getServerTime() {
		return this.serverTime;
	}

	public void setServerTime(final Date serverTime) {
		this.serverTime = Objects.requireNonNull(serverTime);
	}

	public Date getTransactionTime() {
		return this.transactionTime;
	}

	public void setTransactionTime(final Date transactionTime) {
		this.transactionTime = Objects.requireNonNull(transactionTime);
	}

	/** Defaults to server time if null.
	 * @see #setLastUpdatedAt(Date)
	 */
	public Date getLastUpdatedAt() {
		// Falls back to the server time, which can itself be null if it was never set.
		return this.lastUpdated == null ? this.serverTime
		                                : this.lastUpdated;
	}

	/**
	 * @see #getLastUpdatedAt()
	 */
	public void setLastUpdatedAt(final Date lastUpdatedAt) {
		this.lastUpdated = Objects.requireNonNull(lastUpdatedAt);
	}

	/**
	 * Absent if never read.
	 */
	public Optional<Date> getLastClientReadAt() {
		return Optional.fromNullable(this.lastClientRead);
	}

	public void setLastClientReadAt(final Date lastClientReadAt) {
		this.lastClientRead = Objects.requireNonNull(lastClientReadAt);
	}

	//approved status specific
	public boolean isApprovalReadByClient() {
		return this.approvalReadByClient;
	}

	/**
	 * @throws IllegalStateException if not {@link Status#APPROVED}
	 */
	public void approvalReadByClient() {
		// Only an APPROVED payment can be marked as read. A submission PosTransaction must be set,
		// because it receives the approved client response code.
		if (status != Status.APPROVED) {
			throw new IllegalStateException("invalid status");
		}
		this.posTransaction.setClientResponseCode(APPROVED_CLIENT_RESPONSE_CODE);
		// Once the flag is set, APPROVED can no longer move to REVERSED, and the payment stops
		// being active unless a cleanup is scheduled.
		setApprovalReadByClient(true);
	}

	public void setApprovalReadByClient(final boolean approvalReadByClient) {
		this.approvalReadByClient = approvalReadByClient;
		computePaymentActiveState();
	}

	//relations
	public Agreement getAgreement() {
		return this.agreement;
	}

	public void setAgreement(final Agreement agreement) {
		this.agreement = Objects.requireNonNull(agreement);
	}

	public Terminal getTerminal() {
		return this.terminal;
	}

	//payment data
	public String getPosReference() {
		return this.posReference;
	}

	public void setPosReference(final String posReference) {
		this.posReference = Objects.requireNonNull(posReference);
	}

	public long getTotalAmount() {
		return this.totalAmount;
	}

	public void setTotalAmount(final long totalAmount) {
		this.totalAmount = totalAmount;
	}

	public Currency getCurrency() {
		return this.currency;
	}

	public void setCurrency(final Currency currency) {
		this.currency = Objects.requireNonNull(currency);
	}

	public Status getStatus() {
		return this.status;
	}

	/**
	 * @throws IllegalStateException illegal {@link Status} change according to {@link Status#allowTransition(AsyncPayment, Status)}
	 */
	public void setStatus(final Status newStatus) {
		Objects.requireNonNull(newStatus);

		// Setting the current status again is always accepted. It does not consult
		// allowTransition, but it still recomputes the active state.
		if (this.status != newStatus && !this.status.allowTransition(this, newStatus)) {
			throw new IllegalStateException("illegal status " + newStatus + " for " + this);
		}

		this.status = newStatus;
		// PENDING and unread APPROVED keep the payment active, so every status change must refresh
		// the active terminal.
		computePaymentActiveState();
	}

	/**
	 * @see #computePaymentActiveState()
	 */
	public boolean isActive() {
		// Reads the stored field, so the result reflects the last computePaymentActiveState call.
		return this.activeTerminal != null;
	}

	public Optional<String> getHostStatus() {
		return Optional.fromNullable(this.hostStatus);
	}

	public void setHostStatus(final Optional<String> hostStatus) {
		this.hostStatus = hostStatus.orNull();
	}

	//failure
	public Optional<FailureReason> getFailureReason() {
		return Optional.fromNullable(this.failureReason);
	}

	/**
	 * @throws IllegalStateException if {@link #setStatus(Status)} fails
	 */
	public void recordFailure(final FailureReason reason) {
		// The reason is stored before the transition check, so it stays set even if setStatus
		// throws.
		this.failureReason = Objects.requireNonNull(reason);
		setStatus(Status.FAILED);
	}

	public Optional<DeclineReason> getDeclineReason() {
		return Optional.fromNullable(this.declineReason);
	}

	/**
	 * @throws IllegalStateException if {@link #setStatus(Status)} fails
	 */
	public void recordDecline(final DeclineReason reason) {
		// As with failures, the reason is kept even if the DECLINED transition is rejected.
		this.declineReason = Objects.requireNonNull(reason);
		setStatus(Status.DECLINED);
	}

	//submission
	/**
	 * Absent if not submitted.
	 */
	public Optional<PosTransaction> getPosTransaction() {
		return Optional.fromNullable(this.posTransaction);
	}

	public void setPosTransaction(final PosTransaction posTransaction) {
		this.posTransaction = Objects.requireNonNull(posTransaction);
	}

	//reversal
	/**
	 * Absent if no reversal was recorded.
	 */
	public Optional<PosTransaction> getReversalPosTransaction() {
		return Optional.fromNullable(this.reversalPosTransaction);
	}

	/**
	 * @see #setReversalPosTransaction(Optional)
	 */
	public void setReversalPosTransaction(final PosTransaction reversalPosTransaction) {
		// Optional.of rejects null; pass an absent Optional to the other overload to remove the
		// reversal.
		setReversalPosTransaction(Optional.of(reversalPosTransaction));
	}

	/**
	 * Set to absent to remove the reversal.
	 */
	public void setReversalPosTransaction(final Optional<PosTransaction> reversalPosTransaction) {
		// No status check is made here, and the active state is not recomputed.
		this.reversalPosTransaction = reversalPosTransaction.orNull();
	}

	//payment terminal active tracking
	/**
	 * Time the cleanup is scheduled at, as ISO 8601 UTC text; absent if no cleanup is scheduled.
	 *
	 * @see #isCleanupScheduled()
	 */
	public Optional<String> getCleanupScheduledAtIso8601Utc() {
		return Optional.fromNullable(this.cleanupScheduledAt);
	}

	/**
	 * @see #getCleanupScheduledAtIso8601Utc()
	 */
	public void setCleanupScheduledAtIso8601Utc(final Optional<String> cleanupScheduledAt) {
		this.cleanupScheduledAt = cleanupScheduledAt.orNull();
		// A scheduled cleanup keeps the payment active in any status, so the active terminal is
		// refreshed here.
		computePaymentActiveState();
	}

	public boolean isCleanupScheduled() {
		return this.cleanupScheduledAt != null;
	}

	public int getCleanupAttemptCount() {
		return this.cleanupAttemptCount;
	}

	public void setCleanupAttemptCount(final int cleanupAttemptCount) {
		// The attempt count does not affect the active state, so nothing is recomputed.
		this.cleanupAttemptCount = cleanupAttemptCount;
	}

	//host data
	/**
	 * @return modifiable
	 */
	public Map<String, String> getHostData() {
		// This is the live persistent map, and changes to it are stored with the entity.
		return this.hostData;
	}

	@Override
	public String toString() {
		return AsyncPayment.class.getSimpleName() + "(#" + this.pk + ", terminal=" + this.terminal + ", posRef=" + this.posReference + ", id=" + this.asyncPaymentId + ", status=" + this.status + ")";
	}

	//----- state tracking business logic
	/**
	 * Sets the "active terminal" according to {@link #getPaymentActiveState()}.
	 * Should be called whenever this active state may change by changing status or attributes.
	 * Automatically called by {@link #setStatus(Status)}, {@link #setApprovalReadByClient(boolean)} and {@link #setCleanupScheduledAtIso8601Utc(Optional)}.
	 *
	 * @see #getPaymentActiveState()
	 */
	private void computePaymentActiveState() {
		this.activeTerminal = getPaymentActiveState() ? this.terminal
		                                              : null;
	}

	/**
	 * The status of the payment process is active, for the purpose of restricting classes of operations to one payment at a time, if:<ul>
	 * <li>the payment is not yet processed, or</li>
	 * <li>cleanup is scheduled, or</li>
	 * <li>the payment was approved and the approval was not yet read by a client.</li>
	 * </ul>
	 *
	 * @see #computePaymentActiveState()
	 */
	private boolean getPaymentActiveState() {
		// PENDING is checked first, then a scheduled cleanup, then an unread approval. For
		// example, a DECLINED payment with a scheduled cleanup is still active.
		if (this.status == Status.PENDING) {
			return true;
		}
		if (isCleanupScheduled()) {
			return true;
		}
		if (this.status == Status.APPROVED) {
			return !this.approvalReadByClient;
		}
		return false;
	}

	//----- implementation
	public static enum Status {
		/**
		 * Payment just now added; host processing pending.<br>
		 * This is the initial status.
		 */
		PENDING {
			@Override
			protected boolean allowTransition(final AsyncPayment payment, final Status newStatus) {
				// PENDING can move to any final state except REVERSED, which can only be reached
				// from APPROVED.
				return    newStatus == APPROVED
				       || newStatus == DECLINED
				       || newStatus == CANCELED
				       || newStatus == FAILED;
			}
		},

		//final states

		/**
		 * Host has reported the payment was approved.
		 */
		APPROVED {
			@Override
			protected boolean allowTransition(final AsyncPayment payment, final Status newStatus) {
				// REVERSED is the only exit from APPROVED, and only while no client has read the
				// approval.
				if (newStatus != REVERSED) {
					return false;
				}

				return !payment.isApprovalReadByClient();
			}
		},
		/**
		 * The approved payment was reversed before a client read the approval.
		 */
		REVERSED,
		/**
		 * Host has reported the payment was declined.
		 */
		DECLINED,
		/**
		 * The payment will not be processed.
		 */
		CANCELED,
		/**
		 * The payment could not be processed because of an error.
		 */
		FAILED;

		/**
		 * The remaining final states reject every change of status. Re-setting the same status is
		 * handled in setStatus.
		 */
		protected boolean allowTransition(final AsyncPayment payment, final Status newStatus) {
			return false;
		}
	}

	public static enum FailureReason {
		HOST_DOWN,
		HOST_TIMEOUT,
		HOST_ERROR,
		POSPAY_ERROR
	}

	public static enum DeclineReason {
		DUPLICATE,
		NO_SUPPORTED_AGREEMENT
	}

	//----- internal fields
	static final String APPROVED_CLIENT_RESPONSE_CODE = "00";
	static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long pk;
	/**
	 * Optimistic lock counter maintained by the persistence provider on each update.
	 */
	@Version
	private int version;

	/**
	 * Fixed at insert and unique across all payments.
	 */
	@Column(updatable = false,
	        unique=true)
	private long asyncPaymentId;

	private Date serverTime;
	private Date transactionTime;
	private Date lastUpdated;

	/**
	 * When this payment was last read by a client.
	 */
	private Date lastClientRead;

	private boolean approvalReadByClient;

	@ManyToOne
	private Agreement agreement;
	@ManyToOne
	private Terminal terminal;
	private String posReference;
	private long totalAmount;
	@Type(type = "com.obvoza.transaction.model.hibernate.CurrencyType")
	private Currency currency;
	@Enumerated(EnumType.STRING)
	private Status status;
	private String hostStatus;
	@Enumerated(EnumType.STRING)
	private FailureReason failureReason;
	@Enumerated(EnumType.STRING)
	private DeclineReason declineReason;

	@ManyToOne
	private PosTransaction posTransaction,
	                       reversalPosTransaction;

	/**
	 * Derived field, written only by computePaymentActiveState. It holds the terminal while the
	 * payment is active and null otherwise.
	 */
	@ManyToOne
	private Terminal activeTerminal;

	/**
	 * @see #getCleanupScheduledAtIso8601Utc()
	 */
	private String cleanupScheduledAt;
	private int cleanupAttemptCount;

	/**
	 * Data of host responses.
	 */
	@Type(type = "com.obvoza.transaction.model.hibernate.JsonMapType")
	private Map<String, String> hostData = new LinkedHashMap<>();
}
