/*
 * Stores one string parameter value recorded for an incoming ping under a parameter key entity.
 * Many rows may share the same ping or the same key through the two many-to-one links.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class TerminalParameterValue implements Serializable {
	
	static final long serialVersionUID = 1L;

	/**
	 * The provider generates the key on insert, and there is no setter. The mapping is on the
	 * field, so queries use the name terminalParameterValuepk, not the getter's spelling.
	 */
	@Id
	@GeneratedValue
	private Long terminalParameterValuepk;
	
	@ManyToOne
	private IncomingPing incomingPing;
	
	@ManyToOne
	private TerminalParameterKey terminalParameterKey;
	
	private String value;
	
	public Long getTerminalParameterValuePK() {
		return this.terminalParameterValuepk;
	}

	public IncomingPing getIncomingPing() {
		return incomingPing;
	}

	public void setIncomingPing(IncomingPing incomingPing) {
		this.incomingPing = incomingPing;
	}

	public TerminalParameterKey getTerminalParameterKey() {
		return terminalParameterKey;
	}

	public void setTerminalParameterKey(TerminalParameterKey terminalParameterKey) {
		this.terminalParameterKey = terminalParameterKey;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}
	
	
}
