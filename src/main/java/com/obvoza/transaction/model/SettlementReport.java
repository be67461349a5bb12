/*
 * SettlementReport is a persisted and cached entity that holds a name with an exchange name and
 * routing key, and it is exported to XML through its annotated getters. It maps the same
 * SET_MET_SET_REP join table as SettlementMethod with the join columns reversed, so both entities
 * describe one link table. Its add and remove methods change only this side's set. It does not
 * override equals or hashCode, so set membership on both sides uses reference identity.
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
public class SettlementReport implements Serializable {
    static final long serialVersionUID = 1L;

    /**
     * The key is generated and has no setter, so it is null until the entity is persisted.
     */
    @Id @GeneratedValue	private Long pk;
    private String name;
    private String exchangeName;
    private String routingKey;

    /**
     * Methods load lazily, so reading this set outside an open persistence context may fail. The
     * column roles are the reverse of those on SettlementMethod.
     */
    @ManyToMany(fetch = FetchType.LAZY)
    @JoinTable(
            name="SET_MET_SET_REP",
            joinColumns = @JoinColumn(name="settlement_report"),
            inverseJoinColumns = @JoinColumn(name="settlement_method")
    )
    private Set<SettlementMethod> settlementMethods = new HashSet<>();

    @XmlElement
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @XmlElement
    public String getExchangeName() {
        return exchangeName;
    }

    public void setExchangeName(String exchangeName) {
        this.exchangeName = exchangeName;
    }

    @XmlElement
    public String getRoutingKey() {
        return routingKey;
    }

    public void setRoutingKey(String routingKey) {
        this.routingKey = routingKey;
    }

    public Set<SettlementMethod> getSettlementMethods() {
        return settlementMethods;
    }

    public void setSettlementMethods(Set<SettlementMethod> settlementMethods) {
        this.settlementMethods = settlementMethods;
    }

    public void addSettlementMethod(SettlementMethod settlementMethod) {
        // The report is not added to the method's own set; do that separately to keep the two
        // sides in step.
        settlementMethods.add(settlementMethod);
    }

    public void removeSettlementMethod(SettlementMethod settlementMethod) {
        if(settlementMethods.contains(settlementMethod)) {
            settlementMethods.remove(settlementMethod);
        }
    }

    @XmlElement
    public Long getPk() {
        return pk;
    }
}
