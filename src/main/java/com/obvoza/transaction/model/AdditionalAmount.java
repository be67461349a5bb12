/*
 * Persistent amount row attached to one PosTransaction, holding a two-character amount type and
 * account type, a Long amount and a currency. Only the getters marked @XmlElement reach XML, so
 * the owning transaction is left out.
 */
package com.obvoza.transaction.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.ManyToOne;
import javax.validation.constraints.NotNull;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

import org.hibernate.annotations.Type;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class AdditionalAmount{
	static final long serialVersionUID = 1L;

	/**
	 * Codes for additionalAmountType; each is two characters, the most its column holds.
	 */
	public final static String AMOUNT_TYPE_CASH = "40";
	public final static String AMOUNT_TYPE_SURCHARGE = "42";
	public final static String AMOUNT_TYPE_VAT = "44";
	public final static String AMOUNT_TYPE_TIP = "49";
	public final static String AMOUNT_TYPE_FOREIGN_CURRENCY_CASH = "56";
	public final static String AMOUNT_TYPE_QUASI_CASH = "57";
	public final static String AMOUNT_TYPE_TRANSFER = "58";
	public final static String AMOUNT_TYPE_BONUS = "59";
	public final static String AMOUNT_TYPE_ORIGINAL_AUTH_AMOUNT = "60";

	@Id
	@GeneratedValue
	private Long pk;

	/**
	 * Required and at most two characters long; no default is set, so it must be filled before the
	 * entity is persisted.
	 */
	@Column(nullable=false,length=2)
	private String accountType;

	@ManyToOne
	@NotNull
	private PosTransaction posTransaction;

	@Column(nullable=false,length=2)
	private String additionalAmountType;

	/**
	 * Boxed but mapped not-null, so a null amount fails at insert.
	 */
	@Column(nullable=false)
	private Long amount;

	/**
	 * Stored through the Hibernate type CurrencyType rather than a standard column mapping.
	 */
	@Type(type="com.obvoza.transaction.model.hibernate.CurrencyType")
	private Currency currency;

	public PosTransaction getPosTransaction()
	{
		return posTransaction;	
	}

	public void setPosTransaction(PosTransaction posTransaction)
	{
		this.posTransaction = posTransaction;
	}

	@XmlElement
	public String getAdditionalAmountType() {
		return additionalAmountType;
	}

	public void setAdditionalAmountType(String additionalAmountType) {
		this.additionalAmountType = additionalAmountType;
	}

	@XmlElement
	public Long getAmount() {
		return amount;
	}

	public void setAmount(Long amount) {
		this.amount = amount;
	}

	@XmlElement
	public Long getPk() {
		return pk;
	}

	@XmlElement
	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	@XmlElement
	public String getAccountType() {
		return accountType;
	}

	public void setAccountType(String accountType) {
		this.accountType = accountType;
	}
	
	
	
}
