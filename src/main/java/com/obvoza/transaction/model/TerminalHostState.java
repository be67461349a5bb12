/*
 * Links one Terminal to one Host, with an optional pending transaction queue, and exposes these
 * through JAXB getters. Identity for equals and hashCode comes from the host and terminal pair,
 * not from the generated key, so two unsaved instances for the same pair compare equal.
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
public class TerminalHostState implements Serializable {
	static final long serialVersionUID = 1L;
	
	@Id
	@GeneratedValue
	private Long terminalHostStatepk;
	
	@ManyToOne
	private Terminal terminal;
	
	@ManyToOne
	private Host host;
	
	@ManyToOne
	private PendingTransactionQueue pendingTransactionQueue;
	
	@XmlElement
	public Long getTerminalHostStatePK() {
		return terminalHostStatepk;
	}
	
	public void setTerminalHostStatePK(Long terminalHostStatePK) {
		this.terminalHostStatepk = terminalHostStatePK;
	}
	
	@XmlElement
	public Host getHost() {
		return host;
	}
	public void setHost(Host host) {
		this.host = host;
	}
	
	@XmlElement
	public Terminal getTerminal() {
		return terminal;
	}
	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
	}
	
	@XmlElement
	public PendingTransactionQueue getPendingTransactionQueue() {
		return pendingTransactionQueue;
	}
	public void setPendingTransactionQueue(
			PendingTransactionQueue pendingTransactionQueue) {
		this.pendingTransactionQueue = pendingTransactionQueue;
	}


	@Override
	public boolean equals(Object that) {
		if (!(that instanceof TerminalHostState)) {
			return false;
		}
		
		return host.equals(((TerminalHostState)that).host) && terminal.equals(((TerminalHostState)that).terminal);
	}
	
	/**
	 * Shifts the host hash left by 16 and ORs in the terminal hash, e.g. host 0x3 and terminal 0x5
	 * give 0x30005; while either side is null it falls back to the identity hash.
	 */
	@Override
	public int hashCode() {
		if (getHost() == null || getTerminal() == null) {
			return super.hashCode();
		}
		
		return (getHost().hashCode() << 16) | getTerminal().hashCode();
	}
	
	/**
	 * Formats as the terminal's text, a slash, then the host id.
	 */
	@Override
	public String toString() {
		return getTerminal().toString() + '/' + getHost().getHostId();
	}
}
