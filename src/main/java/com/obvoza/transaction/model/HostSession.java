package com.obvoza.transaction.model;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.OptimisticLock;

/**
 * The Class HostSession holds the settlement session through a host/agent.
 *
 */
@Entity
@DiscriminatorValue("HOST")
@XmlRootElement @XmlAccessorType(XmlAccessType.NONE)
public class HostSession extends AbstractSession {

    /** The open. */
    public static final int OPEN    = 0;
    
    /** The cut off. */
    public static final int CUT_OFF = 1;
    
    /** The settling. */
    public static final int SETTLING = 3;
    
    /** The settled. */
    public static final int SETTLED = 2;
    
    /** The unconfirmed. */
    public static final int UNCONFIRMED = 0;
    
    /** The confirmed. */
    public static final int CONFIRMED = 1;
    
    /** The out of balance. */
    public static final int OUT_OF_BALANCE = 2;
    
    /** The error. */
    public static final int ERROR = 3;
    /**
     * No method in this class sets this value; it can only be set through setConfirmStatus.
     */
    public static final int MANUALLY_CONFIRMED = 4;
    
    /** The not reported. */
    public static final int NOT_REPORTED = 0;
    
    /** The reported. */
    public static final int REPORTED = 1;
    
    /** The agreement. */
    @ManyToOne
    private Agreement agreement;

    /** The host. */
    @ManyToOne
    private Host host;

    /** The merchant. */
    @ManyToOne
    private Merchant merchant;
    
    /**
     * Set only through setMerchantSession; no constructor fills it.
     */
    @ManyToOne
    private MerchantSession merchantSession;
    
    /**
     * Set only through setAcquiringInstitutionSession; no constructor fills it.
     */
    @ManyToOne
    private AcquiringInstitutionSession acquiringInstitutionSession;

    /**
     * Discrepancy representation from host
     */
    @ManyToOne(cascade = CascadeType.ALL)
    private DiscrepancySession discrepancy = null;

    /** The session id. */
    private int sessionId;
    
    /** The start time. */
    @OptimisticLock(excluded = true)
    private Date startTime = null;
    
    /** The end time. */
    private Date endTime = null;
    
    /** The expire time. */
    private Date expireTime = null;

    /** The settled status. */
    private int settledStatus = OPEN;
    
    /** The report status. */
    private int reportStatus = NOT_REPORTED;
    
    /** The confirm status. */
    private int confirmStatus = UNCONFIRMED;

    /** The settled index. */
    private int settledIndex = 0;

    /** The client sessions. */
    @OneToMany(mappedBy = "masterSession", targetEntity = ClientSession.class, cascade = CascadeType.ALL)
    @MapKey(name = "terminalPK")
    private Map<Long, ClientSession> clientSessions = new HashMap<Long, ClientSession>();
    
    /** The settlements. */
    @ManyToMany(targetEntity = Settlement.class)
    private Set<Settlement> settlements = new HashSet<Settlement>();

    @Transient
    private String responseCode;

    private String shiftId;

    @Transient
    private Integer originalPospaySessionId;

    private Integer hostSessionId;

    
    /**
     * Instantiates a new host session.
     */
    public HostSession() {
    }

    /**
     * Instantiates a new host session.
     *
     * @param agreement the agreement
     * @param sessionId the session id
     */
    public HostSession(Agreement agreement, int sessionId) {
        this.agreement = agreement;
        // The agreement must be non-null and have a card agent with a host, or this line throws.
        this.host      = agreement.getCardAgent().getHost();
        this.merchant  = agreement.getMerchant();
        // Must come after this.agreement is assigned, because createExpireTime reads the
        // agreement's auto cut-off times.
        this.expireTime= createExpireTime();
        
        setSessionId(sessionId);
        setCurrency(agreement.getCurrency());
    }

    /**
     * Get the session id
     * @return the session Id
     */
    @XmlElement
    public int getSessionId() {
        return sessionId;
    }

    /**
     * Set the session identifier
     * 
     * @param sessionId
     */
    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }
    
    @XmlElement
    public MerchantSession getMerchantSession() {
        return merchantSession;
    }

    public void setMerchantSession(MerchantSession merchantSession) {
        this.merchantSession = merchantSession;
    }

    @XmlElement
    public AcquiringInstitutionSession getAcquiringInstitutionSession() {
        return acquiringInstitutionSession;
    }

    public void setAcquiringInstitutionSession(AcquiringInstitutionSession acqInst) {
        this.acquiringInstitutionSession = acqInst;
    }

    /**
     * @param discrepancySession
     */
    public void setDiscrepancy(DiscrepancySession discrepancySession) {
        this.discrepancy = discrepancySession;
    }

    /**
     * Get the session start time
     * 
     * @return the session start time
     */
    @XmlElement
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Is this session started.
     *
     * @return true, if is started
     */
    public boolean isStarted() {
        return startTime != null;
    }

    /**
     * Get the session end time
     * Valid when session is closed.
     * 
     * @return the session end time
     */
    @XmlElement
    public Date getEndTime() {
        return endTime;
    }
    
    /**
     * Set the session end time
     * @param endTime the end time
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * Get the session expiry time
     * 
     * @return the session expiry time
     */
    @XmlElement
    public Date getExpireTime() {
        return expireTime;
    }

    /**
     * Set session expiry time
     * 
     * @param expireTime the session expiry time
     */
    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }
    
    /**
     * Get the expired state (checks expiry time against current (system) time).
     * 
     * @return the expired state is true, otherwise false
     */
    @XmlElement
    public boolean isExpired() {
        // No expiry time means never expired. The check is strictly earlier than the current time.
        Date et = getExpireTime();
        if (et == null) {
            return false;
        }
        return et.getTime() < System.currentTimeMillis();
    }

    /**
     * @param agreement the agreement to set
     */
    public void setAgreement(Agreement agreement) {
        this.agreement = agreement;
    }

    /**
     * Get the Agreement governing this session based on the Host and Merchant
     * ids in this session.
     * 
     * @return the agreement
     */
    @XmlElement
    public Agreement getAgreement() {
        // With no agreement set, the first of the merchant's agreements whose card agent host
        // equals this host (compared by hostId) is used. This needs merchant to be non-null and
        // throws if nothing matches. isHostWideSession still reports true in that case.
        if (agreement != null) {
            return agreement;
        }
        for (Agreement agr : merchant.getAgreements()) {
            if (agr.getCardAgent().getHost().equals(host)) {
                return agr;
            }
        }
        throw new IllegalStateException("No Agreement found for session, pk=" + getSessionPK());
    }

    /**
     * Retrieve the host
     * 
     * @return host
     */
    @XmlElement
    public Host getHost() {
        return host;
    }

    /**
     * Sets the host
     * 
     * @param host the host
     */
    public void setHost(Host host) {
        this.host = host;
    }

    /**
     * Retrieve the merchant
     * 
     * @return merchant
     */
    @XmlElement
    public Merchant getMerchant() {
        return merchant;
    }

    /**
     * Is this a host wide session.
     *
     * @return true, if is host wide session
     */
    @XmlElement
    public boolean isHostWideSession() {
        return agreement == null;
    }
    
    /**
     * Check if is open.
     *
     * @return true, if is open
     */
    public boolean isOpen() {
        return settledStatus == OPEN;
    }
    
    /**
     * Check if is cut off
     * 
     * @return true, if is cut off
     */
    public boolean isCutOff() {
        return settledStatus == CUT_OFF;
    }
    
    /**
     * Check if is settled
     * 
     * @return true, if is settled
     */
    public boolean isSettled() {
        return settledStatus == SETTLED;
    }
    
    public void setSettledStatus(int settledStatus) {
        this.settledStatus = settledStatus;
    }

    @XmlElement
    public int getSettledStatus() {
        return settledStatus;
    }

    /**
     * Sets reported status
     */
    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    /**
     * Check if is reported.
     *
     * @return true, if is reported
     */
    public boolean isReported() {
        return reportStatus == REPORTED;
    }

    /**
     * Check whether the debits and credits are balanced.
     * 
     * @return the status of balance
     */
    public boolean isInBalance() {
        return confirmStatus == CONFIRMED;
    }

    /**
     * When open Session exceeds end time, and session not already cut off
     */
    public void cutOff() {
        // Only an OPEN session can be cut off. endTime is overwritten with the current time.
        if (settledStatus == OPEN) {
            endTime = new Date();
            settledStatus = CUT_OFF;
        } else {
            throw new IllegalStateException("Invalid state for cut-off: " + settledStatus);
        }
    }

    /**
     * Settle this session
     */
    public void settle() {
        // Allowed from CUT_OFF or SETTLING, and again from SETTLED only while confirmStatus is
        // ERROR, so a failed confirmation can be settled again. summarizeSession rebuilds the
        // totals from the client sessions and drops any values put there by other means.
        if (settledStatus == OPEN) {
            throw new IllegalStateException("Can only settle a closed session.  settle status = " + settledStatus);
        }
        if (settledStatus == SETTLED && confirmStatus != ERROR) {
            throw new IllegalStateException("Already settled and confirmed with status " + confirmStatus);
        }
        settledStatus = SETTLED;
        summarizeSession();
    }

    /**
     * Retrieves discrepancy
     * 
     * @return the discrepancy
     */
    @XmlElement
    public DiscrepancySession getDiscrepancy() {
        return discrepancy;
    }
    
    /**
     * Confirm settlement (reconciliation) if provided DebitCredit session matches
     * this settlement's.  
     * If not matched, then create and attach an adjustment represented as a
     * Discrepancy.
     * 
     * @param hostValues the host values representation
     */
    public void confirmSettlement(AbstractSession hostValues) {
        // Only SETTLED or SETTLING sessions can be confirmed. settle() never sets SETTLING; it
        // arrives only through setSettledStatus. A null argument means confirmed. Any non-null
        // argument, even one with equal values, gives OUT_OF_BALANCE and replaces any earlier
        // discrepancy with hostValues minus this session. Example: host credit amount 1000 and
        // ours 900 give a discrepancy credit amount of 100.
        if (settledStatus != SETTLED && settledStatus != SETTLING) {
            throw new IllegalStateException("Can only confirm a settled/settling session!");
        }
        if (hostValues == null) {
            confirmStatus = CONFIRMED;
        } else {
            confirmStatus = OUT_OF_BALANCE;
            discrepancy = new DiscrepancySession();
            discrepancy.addValuesFrom(hostValues);
            discrepancy.subtractValuesFrom(this);
        }
    }

    /**
     * When confirm settlement has failed due to error
     */
    public void confirmSettlementError() {
        // No state check is made; the status becomes ERROR from any state, which settle() then
        // allows to be settled again.
        confirmStatus = ERROR;
    }
    
    /**
     * Compute the session summary from client session data
     */
    public void summarizeSession() {
        // Resetting first lets this run any number of times without counting client sessions
        // twice.
        resetValues();
        for (ClientSession cs : clientSessions.values()) {
            addValuesFrom(cs);
        }
    }

    /**
     * Reset the summary session values to zero
     */
    public void resetSessionValues() {
        resetValues();
    }

    /**
     * Obtain a client session associated with this host session
     * for terminal term.
     * A new client session is created (in memory only) if none is found.
     * 
     * @param term the terminal
     * @return a new client session unless one is found
     */
    private ClientSession getClientSession(Terminal term) {
        // Keyed by terminal primary key, so all of a terminal's transactions share one client
        // session. A new entry joins the map at once and is persisted with this session through
        // the cascade.
        ClientSession sess = clientSessions.get(term.getTerminalPK());
        if (sess == null) {
            sess = new ClientSession(this, term);
            clientSessions.put(term.getTerminalPK(), sess);
        }
        return sess;
    }

    /**
     * Update the sessions summarized values with each individual transaction
     * associated with this session.
     * 
     * @param tx the individual transaction
     */
    public void addTransaction(PosTransaction tx) {
        // Only SETTLED blocks new transactions; CUT_OFF and SETTLING sessions still accept them.
        // startTime comes from the first transaction added, not the earliest server time. Totals
        // go into the terminal's client session only. This session's own totals change only when
        // summarizeSession runs.
        if (isSettled()) {
            throw new IllegalStateException("Can not add transaction to a settled session!");
        }
        if (startTime == null) {
            //
            // First leg of transaction starts the session
            //
            startTime = tx.getServerTime();
        }
        tx.setSession(this);
        ClientSession cs = getClientSession(tx.getTerminal());
        // Bonus loyalty transactions add counts only and never amounts. A transaction that is
        // neither credit nor debit is still attached and creates its client session, but adds
        // nothing.
        if (tx.isBonusLoyaltyCard()) {
            if (tx.isReversal()) {
                cs.addBonusReversalCount();
            } else {
                cs.addBonusCount();
            }
        } else {
            long amount = tx.getTotalAmount();
            if (tx.isReversal()) {
                if (tx.isCredit()) {
                    cs.addCreditByReversal(amount);
                } else if (tx.isDebit()) {
                    cs.addDebitByReversal(amount);
                }
            } else if (tx.isCredit()) {
                cs.addCredit(amount);
            } else if (tx.isDebit()) {
                cs.addDebit(amount);
            }
        }
    }

    /**
     * Representation of our adjusted summary between adjusted values of
     * values in this session otherwise, when there are no discrepancies, then 
     * adjusted values will be the same as adjusted.
     * 
     * @return instance of AbstractSession whose values are our adjustments
     */
    public AbstractSession getAdjustedValues() {
        // Returns a new object and leaves this session unchanged. Since discrepancy is host values
        // minus ours, adding it back gives the host's figures: 900 + 100 = 1000.
        AbstractSession sess = new AbstractSession();
        sess.addValuesFrom(this);
        if (discrepancy != null) {
            sess.addValuesFrom(discrepancy);
        }
        return sess;
    }
    
    /**
     * Get the adjusted credit count, which is the sum total of the credit 
     * count and discrepancy credit count.
     * 
     * @return the adjusted credit count total
     */
    @XmlElement
    public long getAdjustedCreditCount() {
        // Each adjusted getter adds the matching discrepancy value when one exists, following the
        // same rule as getAdjustedValues.
        if (discrepancy == null) {
            return getCreditCount();
        }
        return getCreditCount() + discrepancy.getCreditCount();
    }

    /**
     * Get the adjusted credit amount total, which is the sum total of the credit 
     * amount and discrepancy credit amount.
     * 
     * @return the adjusted credit amount total count
     */
    @XmlElement
    public long getAdjustedCreditAmount() {
        if (discrepancy == null) {
            return getCreditAmount();
        }
        return getCreditAmount() + discrepancy.getCreditAmount();
    }

    /**
     * Get the adjusted debit count, which is the sum total of the debit 
     * count and discrepancy debit count.
     * 
     * @return the adjusted debit count total
     */
    @XmlElement
    public long getAdjustedDebitCount() {
        if (discrepancy == null) {
            return getDebitCount();
        }
        return getDebitCount() + discrepancy.getDebitCount();
    }

    /**
     * Get the adjusted debit amount total, which is the sum total of the debit 
     * amount and discrepancy debit amount.
     * 
     * @return the adjusted debit amount total count
     */
    @XmlElement
    public long getAdjustedDebitAmount() {
        if (discrepancy == null) {
            return getDebitAmount();
        }
        return getDebitAmount() + discrepancy.getDebitAmount();
    }
    
    /**
     * Get the adjusted credit-by-reversal count, which is the sum total of the
     * credit-by-reversal count and discrepancy credit-by-reversal count.
     * 
     * @return the adjusted credit-by-reversal count total
     */
    @XmlElement
    public long getAdjustedCreditByReversalCount() {
        if (discrepancy == null) {
            return getCreditByReversalCount();
        }
        return getCreditByReversalCount() + discrepancy.getCreditByReversalCount();
    }

    /**
     * Get the adjusted credit-by-reversal amount total, which is the sum total of the
     * credit-by-reversal amount and discrepancy credit-by-reversal amount.
     * 
     * @return the adjusted credit-by-reversal amount total count
     */
    @XmlElement
    public long getAdjustedCreditByReversalAmount() {
        if (discrepancy == null) {
            return getCreditByReversalAmount();
        }
        return getCreditByReversalAmount() + discrepancy.getCreditByReversalAmount();
    }

    /**
     * Get the adjusted debit-by-reversal count, which is the sum total of the
     * debit-by-reversal count and discrepancy debit-by-reversal count.
     * 
     * @return the adjusted debit-by-reversal count total
     */
    @XmlElement
    public long getAdjustedDebitByReversalCount() {
        if (discrepancy == null) {
            return getDebitByReversalCount();
        }
        return getDebitByReversalCount() + discrepancy.getDebitByReversalCount();
    }

    /**
     * Get the adjusted debit-by-reversal amount total, which is the sum total of the
     * debit-by-reversal amount and discrepancy debit-by-reversal amount.
     * 
     * @return the adjusted debit-by-reversal amount total count
     */
    @XmlElement
    public long getAdjustedDebitByReversalAmount() {
        if (discrepancy == null) {
            return getDebitByReversalAmount();
        }
        return getDebitByReversalAmount() + discrepancy.getDebitByReversalAmount();
    }

    public void setConfirmStatus(int confirmStatus) {
        this.confirmStatus = confirmStatus;
    }
    
    /**
     * get confirm status
     */
    @XmlElement
    public int getConfirmStatus() {
        return confirmStatus;
    }

    /**
     * Get the string representation of this HostSession
     */
    @Override
    public String toString() {
        // 1000 is only the starting capacity; the builder grows as needed.
        StringBuilder buf = new StringBuilder(1000);
        buf.append("sessionId=").append(sessionId);
        buf.append(", settledStatus=").append(settledStatus);
        buf.append(", confirmStatus=").append(confirmStatus);
        buf.append(", reportStatus=").append(reportStatus);
        buf.append(", creditCount=").append(creditCount);
        buf.append(", creditAmount=").append(creditAmount);
        buf.append(", debitCount=").append(debitCount);
        buf.append(", debitAmount=").append(debitAmount);
        buf.append(", creditByReversalCount=").append(creditByReversalCount);
        buf.append(", creditByReversalAmount=").append(creditByReversalAmount);
        buf.append(", debitByReversalCount=").append(debitByReversalCount);
        buf.append(", debitByReversalAmount=").append(debitByReversalAmount);
        buf.append(", startTime=").append(startTime);
        buf.append(", endTime=").append(endTime);
        buf.append(", expireTime=").append(expireTime);
        return buf.toString();
    }

    /**
     * Returns the order number of settlement.
     *   
     * @return order order number
     */
    @XmlElement
    public int getSettledIndex() {
        return settledIndex;
    }

    /**
     * Updates the order number of settlement.
     * 
     * @param settledIndex settlement order index
     */
    public void setSettledIndex(int settledIndex) {
        this.settledIndex = settledIndex;
    }

    @XmlElement
    public String getResponseCode() {
        return shiftId;
    }

    /**
     * @param responseCode the response code to set
     */
    public void setResponseCode(String responseCode) {
        this.shiftId = responseCode;
    }

    @XmlElement
    public Integer getOriginalPospaySessionId() {
        return hostSessionId;
    }

    /**
     * @param originalPospaySessionId the original session id to set
     */
    public void setOriginalPospaySessionId(Integer originalPospaySessionId) {
        this.hostSessionId = originalPospaySessionId;
    }

    /**
     * autoCutOffTime holds "HH:mm" times separated by whitespace. Each time is moved to its next
     * occurrence, and the earliest one wins. Example: "06:00 18:00" at 10:00 gives 18:00 today,
     * and at 20:00 gives 06:00 tomorrow. A null or blank value returns null, which isExpired
     * treats as never expiring. The agreement must be set before this is called.
     */
    public Date createExpireTime() {
        String coTime = agreement.getAutoCutOffTime();
        if (coTime != null && !"".equals(coTime.trim())) {
            long minimumDifference = Long.MAX_VALUE;
            Date expireTime = new Date();
            String[] splitted = coTime.split("\\s+");
            long now = System.currentTimeMillis();
            for (String time : splitted) {
                Date cutOffTime = getAutoCutOffTime(time);
                if (cutOffTime.getTime()-now < minimumDifference) {
                    minimumDifference = cutOffTime.getTime()-now;
                    expireTime.setTime(cutOffTime.getTime()); 
                }
            }
            return expireTime;
        } else {
            return null;
        }
    }

    /**
     * Only the first two colon-separated tokens are read, so "06:00:30" gives 06:00. A missing or
     * non-numeric token becomes an IllegalStateException. A time equal to now stays today, and
     * only earlier times move to tomorrow. The default Calendar uses the system time zone and
     * rolls values over, so "25:00" lands at 01:00 the next day.
     */
    private Date getAutoCutOffTime(String timeString) {
        try {
            StringTokenizer st = new StringTokenizer(timeString, ":");
            int hour = Integer.parseInt(st.nextToken());
            int min = Integer.parseInt(st.nextToken());
            Calendar cal = Calendar.getInstance();
            long timeNow = cal.getTimeInMillis();
            cal.set(Calendar.HOUR_OF_DAY, hour);
            cal.set(Calendar.MINUTE, min);
            cal.set(Calendar.SECOND, 0);
            cal.set(Calendar.MILLISECOND, 0);
            if (cal.getTimeInMillis()<timeNow) {
                cal.add(Calendar.DATE, 1);
            }
            return cal.getTime();
        } catch (Exception ex) {
            throw new IllegalStateException("Can not determine cut-off time", ex);
        }
    }

    /**
     * Links a settlement to this host session.
     * 
     * @param settlement settlement session
     */
    public void addSettlement(Settlement settlement) {
        settlements.add(settlement);
    }

    /**
     * Unlinks a settlement to this host session.
     * 
     * @param settlement settlement session
     */
    public void removeSettlement(Settlement settlement) {
        settlements.remove(settlement);
    }

    /**
     * Gets a list of linked settlements.
     *
     * @return settlement iterator without trace to original object
     */
    public Iterator<Settlement> settlementIterator() {
        // Returns an iterator over a copy, so removing through it or changing the links later does
        // not touch the stored set.
        HashSet<Settlement> tmp = new HashSet<Settlement>();
        tmp.addAll(settlements);
        return tmp.iterator();
    }

    /**
     * To allow the sessions be displayed together
     * @param hostSessions
     * @param isIgnoreMappedMerchantId
     * @return
     */
    public Map<String, Object> setRequestParameters(List<HostSession> hostSessions, boolean isIgnoreMappedMerchantId) {
        // Adds every listed session into this session's own totals, on top of what it already
        // holds, so a second call counts everything twice. The identifying keys come from the
        // first list entry only. An empty list throws on get(0).
        for (HostSession session : hostSessions) {
            addValuesFrom(session);
        }
        Map<String, Object> requestParameters = getRequestParameterMapWithAccumulators();
        requestParameters.put("sessionId", hostSessions.get(0).getSessionId());
        requestParameters.put("currency", hostSessions.get(0).getAgreement().getCurrency());
        if (!isIgnoreMappedMerchantId) {
            requestParameters.put("mappedMerchantId", hostSessions.get(0).getAgreement().getMappedMerchantId().trim());
        }
        requestParameters.put("hostIssuerId", hostSessions.get(0).getAgreement().getCardAgent().getHostIssuerId().trim());
        if (hostSessions.get(0).getAgreement().getAcquiringInstitution() != null) requestParameters.put("acquiringInstitutionId", hostSessions.get(0).getAgreement().getAcquiringInstitution().getHostAcquiringInstitutionId());
        return requestParameters;
    }

    /**
     * acquiringInstitutionId is present only when the agreement has an acquiring institution. The
     * id strings are trimmed.
     */
    public Map<String, Object> getRequestParameterMap() {
        Map<String, Object> requestParameters  = getRequestParameterMapWithAccumulators();
        requestParameters.put("sessionId", this.getSessionId());
        requestParameters.put("currency", this.getCurrency());
        requestParameters.put("mappedMerchantId", this.getAgreement().getMappedMerchantId().trim());
        requestParameters.put("hostIssuerId", this.getAgreement().getCardAgent().getHostIssuerId().trim());
        if (this.getAgreement().getAcquiringInstitution() != null) requestParameters.put("acquiringInstitutionId", this.getAgreement().getAcquiringInstitution().getHostAcquiringInstitutionId());
        return requestParameters;
    }

    /**
     * Key names shared by both request maps. netSettlement carries getNetAmount.
     */
    private Map<String, Object> getRequestParameterMapWithAccumulators() {
        Map<String, Object> requestParameters = new HashMap<String, Object>();
        requestParameters.put("creditCount", this.getCreditCount());
        requestParameters.put("creditByReversalCount", this.getCreditByReversalCount());
        requestParameters.put("debitCount", this.getDebitCount());
        requestParameters.put("debitByReversalCount", this.getDebitByReversalCount());
        requestParameters.put("creditAmount", this.getCreditAmount());
        requestParameters.put("creditByReversalAmount", this.getCreditByReversalAmount());
        requestParameters.put("debitAmount", this.getDebitAmount());
        requestParameters.put("debitByReversalAmount", this.getDebitByReversalAmount());
        requestParameters.put("bonusCount", this.getBonusCount());
        requestParameters.put("bonusReversalCount", this.getBonusReversalCount());
        requestParameters.put("netSettlement", this.getNetAmount());
        return requestParameters;
    }

    public boolean isBonusLoyaltyCard() {
        if (this.getAgreement().getCardAgent().isBonusLoyaltyCard()) {
            return true;
        }
        return false;
    }

    /**
     * Sums the adjusted values, that is the host-reconciled figures, of every session into a new
     * object.
     */
    public static AbstractSession sumSessionAdjusted(List<HostSession> sessions) {
        AbstractSession sum = new AbstractSession();
        for (HostSession session : sessions) {
            sum.addValuesFrom(session.getAdjustedValues());
        }
        return sum;
    }
}
