/*
 * Persistent PED record tied to one terminal, which also marshals to XML. With XmlAccessType.NONE
 * only getters marked @XmlElement are written, so pedType and terminalOverride stay out of the XML
 * while both passwords go in. Instances come from the JPA provider or from builder(), which writes
 * the fields of one Ped directly and hands that same object back.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.persistence.OneToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The <code>Ped</code> class models a PED asset mapped to a terminal. The 
 * <code>Ped</code> is the persistent JPA entry for this asset.
 */
@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class Ped implements Serializable {
	
	static final long serialVersionUID = 1L;
	
	/**
	 * Assigned by the provider on persist and has no setter, so it is null for a Ped that was
	 * built but not yet saved.
	 */
	@Id
	@GeneratedValue
	private Long pedpk;
	
	@OneToOne
	private Terminal terminal;
	
	@ManyToOne
	private PedType pedType;
	
	private String serialNumber;
	
	private String partNumber;
	
	private String supervisorPassword;
	
	private String administratorPassword;
	
	private Date softwareLoadTime = null;
	
	/** flag to indicate if the PED is overriding the terminal configuration, default false */
	private boolean terminalOverride = false;
	
	@Override
	public String toString() {
		// Prints only the key, serial number, part number and override flag; the terminal, type,
		// passwords and load time are left out.
		StringBuffer buff = new StringBuffer("[Ped]: ");
		buff.append("pedPK: ");
		buff.append(pedpk);
		buff.append(", serialNumber: ");
		buff.append(serialNumber);
		buff.append(", partNumber: ");
		buff.append(partNumber);
		buff.append(", terminalOverride: ");
		buff.append(terminalOverride);
		return buff.toString();
	}
	
	@XmlElement
	public Long getPedPK() {
		return pedpk;
	}
	
	@XmlElement
	public Terminal getTerminal() {
		return terminal;
	}

	public void setTerminal(Terminal terminal) {
		this.terminal = terminal;
	}
	
	public PedType getPedType() {
		return pedType;
	}

	public void setPedType(PedType pedType) {
		this.pedType = pedType;
	}

	@XmlElement
	public String getSerialNumber() {
		return serialNumber;
	}
	
	@XmlElement
	public String getPartNumber() {
		return partNumber;
	}
	
	@XmlElement
	public String getSupervisorPassword() {
		return supervisorPassword;
	}

	public void setSupervisorPassword(String supervisorPassword) {
		this.supervisorPassword = supervisorPassword;
	}

	@XmlElement
	public String getAdministratorPassword() {
		return administratorPassword;
	}

	public void setAdministratorPassword(String administratorPassword) {
		this.administratorPassword = administratorPassword;
	}

	@XmlElement
	public Date getSoftwareLoadTime() {
		return softwareLoadTime;
	}

	public void setSoftwareLoadTime(Date softwareLoadTime) {
		this.softwareLoadTime = softwareLoadTime;
	}

	/** 
	 * @return whether the PED is overriding the terminal configuration
	 */
	public boolean isTerminalOverride() {
		return terminalOverride;
	}

	/** @param terminalOverride whether the PED is overriding the terminal configuration */
	public void setTerminalOverride(boolean terminalOverride) {
		this.terminalOverride = terminalOverride;
	}
	
	/**
	 * Starts from a fresh Ped, so terminalOverride is false and softwareLoadTime null unless set
	 * later.
	 */
	public static Builder builder() {
		return new Builder(new Ped());
	}
	
	public static class Builder {
		
		private Ped instance;
		
		/**
		 * Public, so a caller can also wrap an existing Ped, in which case each builder call
		 * changes that object in place.
		 */
		public Builder(Ped instance) {
			this.instance = instance;
		}
		public Builder terminal(Terminal terminal) {
			this.instance.terminal=terminal;
			return this;
		}
		public Builder type(PedType type) {
			this.instance.pedType=type;
			return this;
		}
		public Builder serialNumber(String serialNumber) {
			this.instance.serialNumber=serialNumber;
			return this;
		}
		public Builder partNumber(String partNumber) {
			this.instance.partNumber=partNumber;
			return this;
		}
		
		/**
		 * The builder has no method for the supervisor password or load time; those are set
		 * through the Ped setters after build().
		 */
		public Builder administratorPassword(String administratorPassword) {
			this.instance.administratorPassword=administratorPassword;
			return this;
		}
		public Builder terminalOverride(boolean flag) {
			this.instance.terminalOverride=flag;
			return this;
		}

		/**
		 * Returns the wrapped object itself, not a copy, so builder calls made after build() still
		 * change the returned Ped.
		 */
		public Ped build() {
			return instance;
		}
		
	}
}
