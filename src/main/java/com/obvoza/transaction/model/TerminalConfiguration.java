/*
 * Keeps a second-level-cached set of per-card-agent configurations for a terminal. Each
 * CardConfiguration pairs one ServiceDefinition with this configuration. addServiceDefinition
 * creates them, getConfigurationOf finds one by the service's card agent with a linear scan, and
 * removeConfigurationOf drops one from the set. The checks keep at most one configuration per card
 * agent, as long as entries are added only through addServiceDefinition.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

import javax.persistence.CascadeType;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.OneToMany;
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
public class TerminalConfiguration implements Serializable {
	static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue
	private Long terminalConfigurationpk;
	
	/**
	 * The foreign key belongs to CardConfiguration.terminalConfiguration through mappedBy, so the
	 * back reference set in addServiceDefinition is what links the rows; CascadeType.ALL persists
	 * and deletes the configurations along with this entity.
	 */
	@OneToMany(mappedBy="terminalConfiguration", cascade = {CascadeType.ALL})
	private Set<CardConfiguration> cardConfigurations = new HashSet<CardConfiguration>();
	
	@XmlElement
	public Long getTerminalConfigurationPK() {
		return terminalConfigurationpk;
	}

	public Set<CardConfiguration> getCardConfigurations() {
		return cardConfigurations;
	}

	/**
	 * Returns the first configuration whose service definition has a card agent equal to agent, or
	 * null if there is none; agent must be non-null because equals is called on it.
	 */
	public CardConfiguration getConfigurationOf(CardAgent agent) {
		for (CardConfiguration cc : cardConfigurations) {
			if (agent.equals(cc.getServiceDefinition().getCardAgent()))
				return cc;
		}
		
		return null;
	}
	
	public CardConfiguration removeConfigurationOf(CardAgent agent) {
		CardConfiguration cc = getConfigurationOf(agent);
		if (cc != null)
			cardConfigurations.remove(cc);
		
		return cc;
	}

	public void addServiceDefinition(ServiceDefinition service) {
		CardConfiguration cardConfiguration =
			getConfigurationOf(service.getCardAgent());
		
		if (cardConfiguration != null) {
			throw new IllegalArgumentException("Already have a service definition for " + service.getCardAgent());
		}
		
		CardConfiguration cc = new CardConfiguration();
		cc.setServiceDefinition(service);
		cc.setTerminalConfiguration(this);
		
		cardConfigurations.add(cc);
	}
}
