/*
 * SettlementMethod is a persisted and cached record of how settlement runs for an acquiring
 * institution: a numeric type and index, capture-file creator and transceiver names, a protocol
 * and a channel. It is exported to XML only through the getters marked @XmlElement, so the report
 * set is left out of that output. It links many-to-many to SettlementReport through the
 * SET_MET_SET_REP join table, which SettlementReport maps from the other side with the columns
 * swapped. The add and remove methods change only this side, so callers update both sides
 * themselves. Identity comes from the generated key once it is set.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.JoinTable;
import javax.persistence.ManyToMany;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class SettlementMethod implements Serializable {
    static final long serialVersionUID = 1L;

    /**
     * These are possible values for settlementType, but nothing here checks them, and the setter
     * accepts any int.
     */
    public final static int TYPE_RECONCILIATION = 0;
    public final static int TYPE_CAPTURE = 1;
    public final static int TYPE_NULL = 2;

    @Id
    @GeneratedValue
    private Long settlementMethodpk;
    private int settlementType;
    private int settlementIndex;
    private String captureFileCreatorName;
    private String captureFileTransceiver;
    private String protocolName;
    private String channelName;

    @ManyToOne
    private AcquiringInstitution acquiringInstitution;

    /**
     * Reports load eagerly with each method. The report side's set of methods loads lazily.
     */
    @ManyToMany(fetch = FetchType.EAGER)
    @JoinTable(
            name="SET_MET_SET_REP",
            joinColumns = @JoinColumn(name="settlement_method"),
            inverseJoinColumns = @JoinColumn(name="settlement_report")
    )
    private Set<SettlementReport> settlementReports = new HashSet<>();

    @XmlElement
    public Long getSettlementMethodPK() {
        return settlementMethodpk;
    }

    public void setSettlementMethodPK(Long settlementMethodPK) {
        this.settlementMethodpk = settlementMethodPK;
    }

    @XmlElement
    public String getCaptureFileCreatorName() {
        return captureFileCreatorName;
    }

    public void setCaptureFileCreatorName(String captureFileCreatorName) {
        this.captureFileCreatorName = captureFileCreatorName;
    }

    @XmlElement
    public String getCaptureFileTransceiver() {
        return captureFileTransceiver;
    }

    public void setCaptureFileTransceiver(String captureFileTransceiver) {
        this.captureFileTransceiver = captureFileTransceiver;
    }

    @XmlElement
    public String getProtocolName() {
        return protocolName;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    @XmlElement
    public String getChannelName() {
        return channelName;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    @XmlElement
    public AcquiringInstitution getAcquiringInstitution() {
        return acquiringInstitution;
    }

    public void setAcquiringInstitution(AcquiringInstitution acquiringInstitution) {
        this.acquiringInstitution = acquiringInstitution;
    }

    @XmlElement
    public int getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    @XmlElement
    public int getSettlementIndex() {
        return settlementIndex;
    }

    public void setSettlementIndex(int settlementIndex) {
        this.settlementIndex = settlementIndex;
    }

    /**
     * Unsaved instances are equal only to themselves. Saved ones compare by key: two instances
     * with key 5 are equal, while a saved instance never equals an unsaved one because
     * Long.equals(null) is false.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof SettlementMethod) {
            SettlementMethod other = (SettlementMethod) obj;

            if (settlementMethodpk == null) {
                return this == obj;
            }

            return settlementMethodpk.equals(other.settlementMethodpk);
        }

        return false;
    }

    @Override
    public int hashCode() {
        // The hash changes from identity to the key when the key is assigned, so add an unsaved
        // instance to a hash-based set only after it has a key.
        return settlementMethodpk == null ? super.hashCode() : settlementMethodpk.hashCode();
    }

    public Set<SettlementReport> getSettlementReports() {
        return settlementReports;
    }

    public void setSettlementReports(Set<SettlementReport> settlementReports) {
        // The caller's set becomes the live field; later changes to either set are shared.
        this.settlementReports = settlementReports;
    }

    public void addSettlementReport(SettlementReport settlementReport) {
        // HashSet uses SettlementReport's equality, which is reference identity, so adding the
        // same object twice stores it once.
        settlementReports.add(settlementReport);
    }

    public void removeSettlementReport(SettlementReport settlementReport) {
        // Removing a report that is not in the set leaves the set unchanged.
        if(settlementReports.contains(settlementReport)) {
            settlementReports.remove(settlementReport);
        }
    }
}
