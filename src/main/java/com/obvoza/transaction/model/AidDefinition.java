/*
 * Persists and serializes to XML one aid definition keyed by pix and linked to a RidDefinition and
 * a CardAgent. It carries a version, mcc, three tac byte arrays, and offline-mode, threshold and
 * percentage settings. The table allows one row per combination of pix, rid definition and card
 * agent. Because of the field defaults, a new instance starts with offlineMode 1, both percentages
 * at 99 and every other number at zero.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.UniqueConstraint;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The constraint lists database column names, so they must match the columns actually mapped for
 * pix and the two join columns; a second row with the same three values is rejected by the
 * database.
 */
@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
@Table(uniqueConstraints = @UniqueConstraint(columnNames = {"pix", "rid_definition", "card_agent"}))
public class AidDefinition implements Serializable {

    static final long serialVersionUID = 1L;
    // Generated key, null until first persisted, and exposed to XML only through
    // getAidDefinitionPK.
    private @Id
    @GeneratedValue
    Long aidDefinitionpk;
    private @ManyToOne
    RidDefinition ridDefinition = null;
    private @ManyToOne
    CardAgent cardAgent = null;
    private String pix = null;
    private int applicationVersionNumber = 0;
    private boolean partialAid = false;
    private int mcc = 0;
    // The setters store these arrays by reference and the getters return that same array, so
    // changing a returned array changes this entity's state.
    private byte[] tacDenial = null;
    private byte[] tacOnline = null;
    private byte[] tacDefault = null;
    private int fallbackNumber = 0;
    // Non-zero defaults that a new definition keeps until the setters change them.
    private int offlineMode = 1;
    private int thresholdValue = 0;
    private int maxPercentage = 99;
    private int targetPercentage = 99;

    @XmlElement
    public Long getAidDefinitionPK() {
        return aidDefinitionpk;
    }
    
    @XmlElement
    public String getPix() {
        return pix;
    }

    public void setPix(String pix) {
	this.pix = pix;
    }

    @XmlElement
    public int getApplicationVersionNumber() {
        return applicationVersionNumber;
    }

    public void setApplicationVersionNumber(int applicationVersionNumber) {
	this.applicationVersionNumber = applicationVersionNumber;
    }

    @XmlElement
    public boolean isPartialAid() {
        return partialAid;
    }

    public void setPartialAid(boolean partialAid) {
	this.partialAid = partialAid;
    }

    // Returns the same field as isPartialAid.
    @XmlElement
    public boolean getPartialAid() {
        return partialAid;
    }
    
    @XmlElement
    public int getMcc() {
        return mcc;
    }

    public void setMcc(int mcc) {
	this.mcc = mcc;
    }

    @XmlElement
    public byte[] getTacDenial() {
        return tacDenial;
    }

    public void setTacDenial(byte[] tacDenial) {
	this.tacDenial = tacDenial;
    }

    @XmlElement
    public byte[] getTacOnline() {
        return tacOnline;
    }

    public void setTacOnline(byte[] tacOnline) {
	this.tacOnline = tacOnline;
    }

    @XmlElement
    public byte[] getTacDefault() {
        return tacDefault;
    }

    public void setTacDefault(byte[] tacDefault) {
	this.tacDefault = tacDefault;
    }

    @XmlElement
    public int getFallbackNumber() {
        return fallbackNumber;
    }

    public void setFallbackNumber(int fallbackNumber) {
	this.fallbackNumber = fallbackNumber;
    }

    @XmlElement
    public RidDefinition getRidDefinition() {
        return ridDefinition;
    }

    public void setRidDefinition(RidDefinition ridDefinition) {
	this.ridDefinition = ridDefinition;
    }

    @XmlElement
    public CardAgent getCardAgent() {
        return cardAgent;
    }

    public void setCardAgent(CardAgent cardAgent) {
	this.cardAgent = cardAgent;
    }

    @XmlElement
    public int getOfflineMode() {
        return offlineMode;
    }

    public void setOfflineMode(int offlineMode) {
	this.offlineMode = offlineMode;
    }

    @XmlElement
    public int getThresholdValue() {
        return thresholdValue;
    }

    public void setThresholdValue(int thresholdValue) {
	this.thresholdValue = thresholdValue;
    }

    // No setter checks ranges, so a percentage of 150 or -1 is stored as given.
    @XmlElement
    public int getMaxPercentage() {
        return maxPercentage;
    }

    public void setMaxPercentage(int maxPercentage) {
	this.maxPercentage = maxPercentage;
    }

    @XmlElement
    public int getTargetPercentage() {
        return targetPercentage;
    }

    public void setTargetPercentage(int targetPercentage) {
	this.targetPercentage = targetPercentage;
    }
}
