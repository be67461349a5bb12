package com.obvoza.transaction.model;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.persistence.CascadeType;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;
import javax.persistence.MapKey;
import javax.persistence.OneToMany;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.OptimisticLock;

@Entity
@DiscriminatorValue("REPORT")
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class ReportSession extends AbstractSession {

    /**
     * Values for settledStatus. cutOff() only moves OPEN to CUT_OFF. REPORTED can only be set
     * through setSettledStatus.
     */
    public final static int OPEN = 0;
    public final static int CUT_OFF = 1;
    public final static int REPORTED = 2;

    /**
     * Values for confirmStatus. They reuse the numbers 0 to 2 of the settled states, so never
     * compare one group with the other.
     */
    public final static int UNCONFIRMED = 0;
    public final static int CONFIRMED = 1;
    public final static int OUT_OF_BALANCE = 2;
    public final static int ERROR = 3;

    private int settledStatus = OPEN;
    private int confirmStatus = UNCONFIRMED;

    @ManyToOne
    private Merchant merchant;

    private int sessionId;

    /**
     * Changing startTime does not bump the entity version, so it cannot cause an optimistic lock
     * conflict.
     */
    @OptimisticLock(excluded=true)
    private Date startTime = null;
    private Date endTime = null;
    private Date expireTime;

    /**
     * Cascade ALL persists and removes the discrepancy together with this session.
     * confirmSettlement replaces it with a new instance.
     */
    @ManyToOne(cascade=CascadeType.ALL)
    private DiscrepancySession discrepancy = null;

    /**
     * Keyed by each ClientSession's terminalPK. Excluded from optimistic locking so that adding
     * client sessions does not conflict with concurrent updates.
     */
    @OneToMany(mappedBy="masterSession", targetEntity=ClientSession.class, cascade=CascadeType.ALL)
    @MapKey(name="terminalPK")
    @OptimisticLock(excluded=true)
    private Map<Long, ClientSession> clientSessions = new HashMap<Long, ClientSession>();

    /**
     * Constructor
     */
    public ReportSession() {
    }
    
    /**
     * Constructor
     * @param merchant
     * @param sessId
     * @param currency
     */
    public ReportSession(Merchant merchant, int sessId, Currency currency) {
    	this.merchant = merchant;
    	this.sessionId = sessId;
    	this.setCurrency(currency);
    }

    @XmlElement
    public int getSessionId() {
        return sessionId;
    }

    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
    }

    public void setMerchant(Merchant merchant) {
        this.merchant = merchant;
    }

    @XmlElement
    public Merchant getMerchant() {
        return merchant;
    }

    @XmlElement
    public int getSettledStatus() {
        return settledStatus;
    }

    public void setSettledStatus(int merchantSettled) {
        this.settledStatus = merchantSettled;
    }

    /**
     * Get session start time
     * @return
     */
    @XmlElement
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Get session endtime
     * @return
     */
    @XmlElement
    public Date getEndTime() {
        return endTime;
    }

    /**
     * Get time when session expires if not closed by merchant
     * @return
     */
    @XmlElement
    public Date getExpireTime() {
        return expireTime;
    }
        
    /**
     * Set time when session expires if not closed by merchant
     * @param expireTime
     */
    public void setExpireTime(Date expireTime) {
        this.expireTime = expireTime;
    }

    /**
     * Check whether the session has expired
     * @return
     */
    public boolean isExpired() {
        // A null expire time means the session never expires. The strict comparison counts it as
        // expired only once that instant has passed.
        Date et = this.getExpireTime();
        if (et == null) return false;
        return (et.getTime() < System.currentTimeMillis());
    }
    
    /**
     * Check whether the session is open
     * @return
     */
    public boolean isOpen() {
        return (settledStatus == OPEN);
    }
    
    /**
     * Check whether the session has been cut off
     * @return
     */
    public boolean isCutOff() {
        return (settledStatus == CUT_OFF);
    }

    /**
     * Check whether the session has been reported to the acquiring bank
     * @return
     */
    public boolean isReported() {
        return (settledStatus == REPORTED);
    }

    /**
     * Cut off the settlement
     * <p> Calculate totals from the client sessions
     * <p> Set endTime and settledStatus
     */
    public void cutOff() {
        // Cut-off is allowed only once and only from OPEN; any other state throws. The state
        // changes before the totals are recalculated.
        if (settledStatus == OPEN) {
            this.endTime = new Date();
            this.settledStatus = CUT_OFF;
            summarizeSession();
        } else {
            throw new java.lang.IllegalStateException("Invalid state for cut-off: " + this.settledStatus);
        }
    }

    /**
     * Add a discrepancySession to the calculated totals of this settlement
     * <p>Use this to set the default discrepancy (e.g. missing clients)
     * @param discrepancySession
     */
    public void setDiscrepancy(DiscrepancySession discrepancySession) {
        this.discrepancy = discrepancySession;
    }

    /**
     * Get the session containing the discrepancy between this settlement and
     * the acquirers central database
     */
    @XmlElement
    public DiscrepancySession getDiscrepancy() {
        return discrepancy ;
    }

    /**
     * Confirm that this session is in balance with the hosts totals 
     * @param hostValues : if null, the session is confirmed as in balance;
     *                     otherwise the discrepancy to the host totals is recorded
     */
    public void confirmSettlement(AbstractSession hostValues) {
        // A null host total means in balance. Otherwise discrepancy = host - this. Example: host
        // credit amount 1000 and session 900 give a discrepancy of 100, so the adjusted amount is
        // 1000. This replaces any discrepancy set earlier.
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
     * Check whether this session is confirmed to be in balance by the host
     * @return
     */
    public boolean isInBalance() {
        return (confirmStatus == CONFIRMED);
    }
    
    public void confirmSettlementError() {
        confirmStatus = ERROR;
    }
    
    public void setConfirmStatus(int status) {
        confirmStatus = status;
    }

    @XmlElement
    public int getConfirmStatus() {
        return confirmStatus;
    }

    /**
     * Get the totals of this session with the discrepancy values added
     * @return
     */
    public AbstractSession getAdjustedValues() {
        // Builds a new session from this session's totals plus the discrepancy, if any; this
        // session is left unchanged.
        AbstractSession sess = new AbstractSession();
        sess.addValuesFrom(this);
        if (discrepancy != null) sess.addValuesFrom(discrepancy);
        return sess;
    }
    
    /**
     * Each adjusted getter adds the matching discrepancy field when a discrepancy exists, the same
     * as getAdjustedValues but for one field.
     */
    public long getAdjustedCreditCount() {
    	if (discrepancy == null) return this.getCreditCount();
    	else return getCreditCount() + discrepancy.getCreditCount();
    }

    public long getAdjustedCreditAmount() {
    	if (discrepancy == null) return this.getCreditAmount();
    	else return getCreditAmount() + discrepancy.getCreditAmount();
    }

    public long getAdjustedDebitCount() {
    	if (discrepancy == null) return this.getDebitCount();
    	else return getDebitCount() + discrepancy.getDebitCount();
    }

    public long getAdjustedDebitAmount() {
    	if (discrepancy == null) return this.getDebitAmount();
    	else return getDebitAmount() + discrepancy.getDebitAmount();
    }

    public long getAdjustedCreditByReversalCount() {
    	if (discrepancy == null) return this.getCreditByReversalCount();
    	else return getCreditByReversalCount() + discrepancy.getCreditByReversalCount();
    }

    public long getAdjustedCreditByReversalAmount() {
    	if (discrepancy == null) return this.getCreditByReversalAmount();
    	else return getCreditByReversalAmount() + discrepancy.getCreditByReversalAmount();
    }

    public long getAdjustedDebitByReversalCount() {
    	if (discrepancy == null) return this.getDebitByReversalCount();
    	else return getDebitByReversalCount() + discrepancy.getDebitByReversalCount();
    }

    public long getAdjustedDebitByReversalAmount() {
    	if (discrepancy == null) return this.getDebitByReversalAmount();
    	else return getDebitByReversalAmount() + discrepancy.getDebitByReversalAmount();
    }

    /**
     * Summarize session
     * <p> Recalculate all totals from the registered client sessions
     */
    public void summarizeSession() {
        // Starts from reset totals so that repeated calls do not double count. With no client
        // sessions the totals stay at their reset values.
        resetValues();
        for (ClientSession cs : clientSessions.values()) {
            addValuesFrom(cs);
        }
    }

    /**
     * Get a session for a given terminal
     * <p> If not already present, the session is created
     */
    public ClientSession getClientSession(Terminal term) {
        // Creates and registers a client session on first lookup for a terminal, so later calls
        // for the same terminalPK return the same instance.
        ClientSession sess = clientSessions.get(term.getTerminalPK());
        if (sess == null) { 
            sess = new ClientSession(this, term);
            clientSessions.put(term.getTerminalPK(), sess);
        }
        return sess;
    }
    
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }    

}
