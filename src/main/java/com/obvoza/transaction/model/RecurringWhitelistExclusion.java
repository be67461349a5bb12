/*
 * JPA entity, exposed to JAXB through its getters, that pairs a CardAgent with a CardDefinition as
 * a whitelist exclusion record. It holds no logic beyond its getters and setters.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class RecurringWhitelistExclusion implements Serializable {
    
    static final long serialVersionUID = 1L;
    
    @Id
    @GeneratedValue
    private Long recurringWhitelistExclpk;
    
    /**
     * Declared one-to-one to the CardAgent, while the CardDefinition link below is many-to-one, so
     * many exclusion rows may share one card definition.
     */
    @OneToOne
    private CardAgent cardAgent;
    
    @ManyToOne
    private CardDefinition cardDefinition;

    /**
     * The generated key has no setter; the persistence provider assigns it when the row is saved,
     * and it is null before that.
     */
    @XmlElement
    public Long getRecurringWhitelistExclPK() {
        return recurringWhitelistExclpk;
    }

    @XmlElement
    public CardAgent getCardAgent() {
        return cardAgent;
    }

    public void setCardAgent(CardAgent cardAgent) {
        this.cardAgent = cardAgent;
    }

    @XmlElement
    public CardDefinition getCardDefinition() {
        return cardDefinition;
    }

    public void setCardDefinition(CardDefinition cardDefinition) {
        this.cardDefinition = cardDefinition;
    }

}
