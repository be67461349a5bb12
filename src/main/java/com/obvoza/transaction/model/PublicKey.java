/*
 * JPA entity, exposed through JAXB getters, that holds one key record attached to a RidDefinition.
 * The record has several integer values, two byte arrays and an expiry date. It has no behaviour
 * beyond field access: callers fill each value through a setter, while the identifier has no
 * setter and is only generated by the persistence provider.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;
import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * The public key.
 * 
 */
@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class PublicKey implements Serializable {
	static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long publicKeypk;
	
	/**
	 * Many keys can reference the same RidDefinition; the reference stays null until
	 * setRidDefinition is called.
	 */
	@ManyToOne
	RidDefinition ridDefinition = null;

	/**
	 * The int fields default to 0, and the arrays and date default to null, so a key saved without
	 * calling its setters persists those defaults.
	 */
	int pki = 0;
	int hai = 0;
	int pkai = 0;
	byte[] pkm = null;
	int pke = 0;
	byte[] pkcs = null;
	Date keyExpiryDate = null;

	public PublicKey() {
	}

	@XmlElement
	public Long getPublicKeyPK() {
		return this.publicKeypk;
	}
	
	@XmlElement
	public RidDefinition getRidDefinition() {
		return ridDefinition;
	}

	public void setRidDefinition(RidDefinition ridDefinition) {
		this.ridDefinition = ridDefinition;
	}

	@XmlElement
	public int getPki() {
		return pki;
	}

	public void setPki(int pki) {
		this.pki = pki;
	}

	@XmlElement
	public int getHai() {
		return hai;
	}

	public void setHai(int hai) {
		this.hai = hai;
	}

	@XmlElement
	public int getPkai() {
		return pkai;
	}

	public void setPkai(int pkai) {
		this.pkai = pkai;
	}

	/**
	 * The stored array itself is returned, so changes the caller makes to it change the entity
	 * state; JAXB writes byte arrays as base64 text.
	 */
	@XmlElement
	public byte[] getPkm() {
		return this.pkm;
	}

	public void setPkm(byte[] pkm) {
		this.pkm = pkm;
	}

	@XmlElement
	public int getPke() {
		return this.pke;
	}

	public void setPke(int pke) {
		this.pke = pke;
	}

	@XmlElement
	public byte[] getPkcs() {
		return this.pkcs;
	}

	public void setPkcs(byte[] pkcs) {
		this.pkcs = pkcs;
	}

	@XmlElement
	public Date getKeyExpiryDate() {
		return keyExpiryDate;
	}

	public void setKeyExpiryDate(Date keyExpiryDate) {
		this.keyExpiryDate = keyExpiryDate;
	}

}
