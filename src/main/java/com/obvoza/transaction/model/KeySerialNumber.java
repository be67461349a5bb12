/*
 * JPA entity for a key serial number: a unique iksn string of at most 15 characters, an int serial
 * number, an optional owning Terminal, a blocked flag and the date it was used.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

@Entity
public class KeySerialNumber implements Serializable {
	static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long keySerialNumberpk;

	/**
	 * The null and unique rules are schema constraints, so a null or duplicate iksn fails when the
	 * row is flushed, not when setIksn is called.
	 */
	@Column(nullable=false, unique=true, length=15)
	private String iksn;
	private int serialNumber;
	
	@ManyToOne
	private Terminal terminal;
	
	private boolean blocked = false;
	
	/**
	 * Null means it has not been marked as used; it is read back through getusedDate.
	 */
	private Date usedDate = null;
	
	public Long getKeySerialNumberPK() {
		return this.keySerialNumberpk;
	}

	public void setIksn(String iksn) {
		this.iksn = iksn;
	}

	public String getIksn() {
		return this.iksn;
	}
	
	public void setSerialNumber(int serialNumber) {
		this.serialNumber = serialNumber;
	}

	public int getSerialNumber() {
		return this.serialNumber;
	}

	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
		
	}

	public Terminal getTerminal() {
		return this.terminal;
	}

	public void setBlocked(boolean blocked) {
		this.blocked = blocked;
	}

	public boolean isBlocked() {
		return this.blocked;
	}

	public void setUsedDate(Date usedDate) {
		this.usedDate = usedDate;
	}

	public Date getusedDate() {
		return this.usedDate;
	}
	
}
