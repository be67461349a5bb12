package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

/**
 * The Host class is used to identify various configuration properties for 
 * designated hosts.
 * The properties herein apply to all agents of the same host id.
 */
@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@XmlRootElement @XmlAccessorType(XmlAccessType.NONE)
public class Host implements Serializable {
    static final long serialVersionUID = 1L;
    
    /**
     * Values for settlementType. settlementType has no initializer, so it starts at SETTLE_NONE
     * (0).
     */
    public static final int SETTLE_NONE = 0;
    public static final int SETTLE_BY_RECONCILIATION = 1;
    public static final int SETTLE_BY_CAPTURE = 2;

    /**
     * Values for settlementLevel, not settlementType. Both groups use 0, so a value only has
     * meaning together with the field that holds it.
     */
    public static final int SETTLE_BY_AGREEMENT = 0;
    public static final int SETTLE_BY_MERCHANT = 1;
 
    @Id
    @GeneratedValue
    private Long hostpk;

    @Column(unique = true)
    private int hostId;

    private String name;
    
    private int settlementLevel = SETTLE_BY_AGREEMENT;

    private int settlementType;

    private String captureFileCreatorName;

    private String captureFileTransceiver;

    /**
     * Stays 999 until setMaxSessionId is called, including for hosts built by either constructor.
     */
    private int maxSessionId = 999;

    private boolean enabled;
    
    /**
     * constructor
     */
    public Host() {
    }

    /**
     * constructor
     * 
     * @param agentId
     * @param name
     */
    public Host(int agentId, String name) {
        // The agentId argument is stored as the host id, which is the key equals and hashCode
        // depend on.
        setHostId(agentId);
        setName(name);
    }
    
    /**
     * Returns the host pk
     * 
     * @return hostpk
     */
    @XmlElement
    public Long getHostPK() {
        return hostpk;
    }

    /**
     * Get the host identifier
     * 
     * @return the host identifier
     */
    @XmlElement
    public int getHostId() {
        return hostId;
    }

    /**
     * Set the host identifier
     * 
     * @param hostId the host identifier
     */
    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    /**
     * Get the name of this host
     * 
     * @return name of this host
     */
    @XmlElement
    public String getName() {
        return name;
    }
    
    /**
     * Set the name of this host
     * 
     * @param name name of this host
     */
    public void setName(String name) {
        this.name = name;
    }
    
    /**
     * Returns the transaction settlement type.
     * 
     * @return transaction settlement type constant
     */
    @XmlElement
    public int getSettlementType() {
        return settlementType;
    }

    /**
     * Set the transaction settlement type
     * 
     * @param settlementType transaction settlement type constant
     */
    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    /**
     * Returns the capture file creator name
     * 
     * @return capture file creator name
     */
    @XmlElement
    public String getCaptureFileCreatorName() {
        return captureFileCreatorName;
    }

    /**
     * Set the capture file creator name
     * 
     * @param captureFileCreatorName capture file creator name
     */
    public void setCaptureFileCreatorName(String captureFileCreatorName) {
        this.captureFileCreatorName = captureFileCreatorName;
    }

    /**
     * Returns the capture file transceiver 
     * 
     * @return capture file transceiver
     */
    @XmlElement
    public String getCaptureFileTransceiver() {
        return captureFileTransceiver;
    }

    /**
     * Set the capture file transceiver
     * 
     * @param captureFileTransceiver capture file transceiver
     */
    public void setCaptureFileTransceiver(String captureFileTransceiver) {
        this.captureFileTransceiver = captureFileTransceiver;
    }
    
    /**
     * Returns the maximum session identifier
     * 
     * @return maximum session identifier
     */
    @XmlElement
    public int getMaxSessionId() {
        return maxSessionId;
    }

    /**
     * Set the maximum session id
     * 
     * @param maxSessionId maximum session identifier
     */
    public void setMaxSessionId(int maxSessionId) {
        this.maxSessionId = maxSessionId;
    }

    /**
     * The antique settlement level
     * Returns values in Host.SETTLE_*
     * 
     * @return the settlement level
     */
    @XmlElement
    public int getSettlementLevel() {
        return settlementLevel;
    }

    /**
     * The antique settlement level
     * Accepts values in Host.SETTLE_*
     * @param settlementLevel
     */
    public void setSettlementLevel(int settlementLevel) {
        this.settlementLevel = settlementLevel;
    }

    /**
     * @return the enabled
     */
    @XmlElement
    public boolean isEnabled() {
        return enabled;
    }

    /**
     * @param enabled the enabled to set
     */
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
    
    /**
     * 
     * @param that
     * @return <tt>true/false</tt>
     */
    @Override
    public boolean equals(Object that) {
        // Equality and hashCode use only hostId, never hostpk, so an unsaved Host equals a stored
        // one with the same hostId. The unique column keeps that id to one row. Changing hostId
        // while the Host sits in a hash-based set or map will break lookups of it.
        return that instanceof Host && ((Host)that).getHostId() == getHostId();
    }

    /**
     * 
     * @return the hashCode
     */
    @Override
    public int hashCode() {
        return hostId;
    }

    /**
     * The string representation
     * 
     * @return the string representation
     */
    @Override
    public String toString() {
        return "HOST#" + hostId;
    }

}
