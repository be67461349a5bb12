/*
 * Stores a link between one service definition and one terminal configuration as a JPA entity that
 * JAXB can also write as XML. Only the getters marked @XmlElement are bound, because
 * XmlAccessType.NONE turns off automatic binding of fields and properties.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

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
public class CardConfiguration implements Serializable {

    static final long serialVersionUID = 1L;

    /**
     * Annotations sit on fields, so JPA uses field access and queries must name this field
     * cardConfigurationpk, not the getter's PK spelling. The value is generated on persist and has
     * no setter.
     */
    @Id
    @GeneratedValue
    private Long cardConfigurationpk;

    @ManyToOne
    private ServiceDefinition serviceDefinition;

    @ManyToOne
    private TerminalConfiguration terminalConfiguration;

    @XmlElement
    public Long getCardConfigurationPK() {
        return cardConfigurationpk;
    }

    @XmlElement
    public ServiceDefinition getServiceDefinition() {
        return serviceDefinition;
    }

    public void setServiceDefinition(ServiceDefinition serviceDefinition) {
        this.serviceDefinition = serviceDefinition;
    }

    @XmlElement
    public TerminalConfiguration getTerminalConfiguration() {
        return terminalConfiguration;
    }

    public void setTerminalConfiguration(TerminalConfiguration terminalConfiguration) {
        this.terminalConfiguration = terminalConfiguration;
    }

}
