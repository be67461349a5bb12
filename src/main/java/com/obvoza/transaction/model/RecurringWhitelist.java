/*
 * JPA entity, exposed to JAXB through its getters, that records a CardAgent as a whitelist entry,
 * with only a generated key beside it.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class RecurringWhitelist implements Serializable {
    static final long serialVersionUID = 1L;
    
    @Id
    @GeneratedValue
    private Long recurringWhitelistpk;
    
    /**
     * A one-to-one link, so each entry refers to a single CardAgent; setCardAgent is the only way
     * to assign it, and the generated key has no setter.
     */
    @OneToOne
    private CardAgent cardAgent;

    @XmlElement
    public Long getRecurringWhitelistPK() {
        return recurringWhitelistpk;
    }

    @XmlElement
    public CardAgent getCardAgent() {
        return cardAgent;
    }

    public void setCardAgent(CardAgent cardAgent) {
        this.cardAgent = cardAgent;
    }

}
