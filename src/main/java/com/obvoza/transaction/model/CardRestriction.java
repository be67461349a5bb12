/*
 * Describes a card restriction that is stored with JPA, kept in Hibernate's second-level cache and
 * bound to XML. Each row holds an integer type, a usage limit, an amount limit and a cron
 * expression string. It links to one card definition and one acquiring institution through
 * many-to-one relations.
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

import org.hibernate.annotations.Cache;
import org.hibernate.annotations.CacheConcurrencyStrategy;

@Entity
@Cache(usage = CacheConcurrencyStrategy.NONSTRICT_READ_WRITE)
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class CardRestriction {

    static public int EMV_INCAPABLE_TERMINALS = 0;

    /**
     * The persistence provider fills this in when the entity is persisted, so it is null before
     * that.
     */
    @Id @GeneratedValue private Long cardRestrictionpk;
    private int type;
    private int usageLimit;
    private long amountLimit;
    private String cronExpression;
    @ManyToOne private CardDefinition cardDefinition;
    @ManyToOne private AcquiringInstitution acquiringInstitution;

    /**
     * The XML element name comes from this getter's property, cardRestrictionPK, not from the
     * field's spelling.
     */
    @XmlElement
    public Long getCardRestrictionPK() {
        return cardRestrictionpk;
    }

    public void setCardRestrictionPK(final Long cardRestrictionPK) {
        this.cardRestrictionpk = cardRestrictionPK;
    }

    @XmlElement
    public int getType() {
        return type;
    }

    public void setType(final int type) {
        this.type = type;
    }

    @XmlElement
    public int getUsageLimit() {
        return usageLimit;
    }

    public void setUsageLimit(final int usageLimit) {
        this.usageLimit = usageLimit;
    }

    @XmlElement
    public long getAmountLimit() {
        return amountLimit;
    }

    public void setAmountLimit(final long amountLimit) {
        this.amountLimit = amountLimit;
    }

    @XmlElement
    public String getCronExpression() {
        return cronExpression;
    }

    public void setCronExpression(final String cronExpression) {
        this.cronExpression = cronExpression;
    }

    @XmlElement
    public CardDefinition getCardDefinition() {
        return cardDefinition;
    }

    public void setCardDefinition(final CardDefinition cardDefinition) {
        this.cardDefinition = cardDefinition;
    }

    @XmlElement
    public AcquiringInstitution getAcquiringInstitution() {
        return acquiringInstitution;
    }

    public void setAcquiringInstitution(final AcquiringInstitution acquiringInstitution) {
        this.acquiringInstitution = acquiringInstitution;
    }

}
