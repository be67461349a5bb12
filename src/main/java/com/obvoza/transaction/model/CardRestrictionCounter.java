/*
 * Holds running totals for one card restriction and one card, keyed by a digest of the card number
 * kept as raw bytes. usageCount and amountCount accumulate, and lastCounted records a timestamp.
 * reset clears both totals but leaves the date, the digest and the restriction link as they are.
 */
package com.obvoza.transaction.model;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class CardRestrictionCounter {

    @Id @GeneratedValue private Long cardRestrictionCounterpk;
    /**
     * The same array is stored and returned without copying, so a caller's changes to it reach
     * this entity; JAXB writes it as base64 text.
     */
    private byte[] panDigest;
    private java.util.Date lastCounted;
    @ManyToOne private CardRestriction cardRestriction;
    private int usageCount;
    private long amountCount;

    @XmlElement
    public Long getCardRestrictionCounterPK() {
        return cardRestrictionCounterpk;
    }

    public void setCardRestrictionCounterPK(final Long cardRestrictionCounterPK) {
        this.cardRestrictionCounterpk = cardRestrictionCounterPK;
    }

    @XmlElement
    public byte[] getPanDigest() {
        return panDigest;
    }

    public void setPanDigest(final byte[] panDigest) {
        this.panDigest = panDigest;
    }

    @XmlElement
    public java.util.Date getLastCounted() {
        return lastCounted;
    }

    public void setLastCounted(final java.util.Date lastCounted) {
        this.lastCounted = lastCounted;
    }

    @XmlElement
    public CardRestriction getCardRestriction() {
        return cardRestriction;
    }

    public void setCardRestriction(final CardRestriction cardRestriction) {
        this.cardRestriction = cardRestriction;
    }

    @XmlElement
    public int getUsageCount() {
        return usageCount;
    }

    public void setUsageCount(final int usageCount) {
        this.usageCount = usageCount;
    }

    @XmlElement
    public long getAmountCount() {
        return amountCount;
    }

    public void setAmountCount(final long amountCount) {
        this.amountCount = amountCount;
    }

    /**
     * Only the two totals return to zero; lastCounted is not touched here.
     */
    public void reset() {
        usageCount = 0;
        amountCount = 0;
    }

}
