/*
 * Persisted as the CLIENT subtype of AbstractSession, tying one terminal to a master host or
 * report session. Both constructors take their currency from that master. setTerminal also copies
 * the terminal's PK into the terminalpk column.
 */
package com.obvoza.transaction.model;

import javax.persistence.Column;
import javax.persistence.DiscriminatorValue;
import javax.persistence.Entity;
import javax.persistence.ManyToOne;

/**
 * 
 * Child session that we create when a client connects.
 * 
 */
@Entity
@DiscriminatorValue("CLIENT")
public class ClientSession extends AbstractSession {
	@ManyToOne
	private AbstractSession masterSession;

	@ManyToOne
	private Terminal terminal;

	@Column(name = "terminalpk")
	private Long terminalPK;

	public ClientSession() {
	}

	/**
	 * Runs in a set order: store the master, bind the terminal, which may throw, and then copy the
	 * master's currency.
	 */
	public ClientSession(HostSession session, Terminal term) {
		this.masterSession = session;

		setTerminal(term);

		setCurrency(session.getCurrency());
	}

	public ClientSession(ReportSession session, Terminal term) {
		this.masterSession = session;
		setTerminal(term);
		setCurrency(session.getCurrency());
	}
	
	@Override
	public AbstractSession getMasterSession() {
		return masterSession;
	}

	public Terminal getTerminal() {
		return terminal;
	}

	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;

		// A terminal whose PK is null is rejected with IllegalArgumentException, so every bound
		// terminal must already have a PK.
		terminalPK = terminal.getTerminalPK();
		if (terminalPK == null) {
			throw new IllegalArgumentException("Can not create ClientTerminal on terminal without PK");
		}
	}

	@Override
	public void setMasterSession(AbstractSession masterSession) {
		this.masterSession = masterSession;
	}
}
