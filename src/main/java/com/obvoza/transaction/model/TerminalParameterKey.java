/*
 * Stores a named key under a generated primary key; callers can set only the name, and
 * getTerminalParameterKeyPK returns null until the provider assigns the key on persist.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class TerminalParameterKey implements Serializable {
	static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue
	private Long terminalParameterKeypk;

	private String name;
	
	public Long getTerminalParameterKeyPK() {
		return this.terminalParameterKeypk;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
