/*
 * Extends CardPrefixNew with its own identifier and an optional validity window. isValid checks
 * the current time against validFrom and validTo, and toString includes that result.
 * toCardPrefixNew copies the inherited fields plus this identifier into a plain CardPrefixNew,
 * dropping both dates.
 */
package com.obvoza.transaction.projection;

import com.obvoza.transaction.model.CardPrefixNew;

import java.util.Date;

public class CardPrefixProjection extends CardPrefixNew {
	/**
	 * The overridden getter and setter read and write this field, not whatever storage
	 * CardPrefixNew keeps for the identifier.
	 */
	private String identifier;
	private Date validFrom;
	private Date validTo;

	@Override
	public String getIdentifier() {
		return identifier;
	}

	@Override
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public Date getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(Date validFrom) {
		this.validFrom = validFrom;
	}

	public Date getValidTo() {
		return validTo;
	}

	public void setValidTo(Date validTo) {
		this.validTo = validTo;
	}
	
	/**
	 * A null bound is open, and both comparisons are strict, so a time equal to a bound to the
	 * millisecond counts as invalid. For example, validFrom yesterday with validTo null gives
	 * true, while validFrom later than validTo can never give true.
	 */
	public boolean isValid() {
		if (validFrom == null && validTo == null) {
			return true;
		}
		Date now = new Date();
		if (validFrom != null && validTo != null && now.after(validFrom) && now.before(validTo)) {
			return true;
		}
		if (validFrom != null && validTo == null && now.after(validFrom)) {
			return true;
		}
		if (validFrom == null && validTo != null && now.before(validTo)) {
			return true;
		}
		return false;
	}
	
	@Override
	public String toString() {
		// This calls isValid, so the same object can print differently over time.
		return String.format("CardPrefix [accountType=%s, country=%s, description=%s, id=%s, prefixStart=%s, prefixStop=%s, productId=%s, accountHolderEntity=%s, acquirer=%s, cardType=%s, version=%s, source=%s, validFrom=%s, validTo=%s, isValid=%s]", getAccountType(), getCountry(), getDescription(), getId(), getPrefixStart(), getPrefixStop(), getProductId(), getAccountHolderEntity(), getAcquirer(), getCardType(), getVersion(), getSource(), getValidFrom(), getValidTo(), isValid());
	}
	
	public CardPrefixNew toCardPrefixNew() {
		CardPrefixNew prefix = new CardPrefixNew();
		prefix.setId(getId());
		prefix.setPrefixStart(getPrefixStart());
		prefix.setPrefixStop(getPrefixStop());
		prefix.setDescription(getDescription());
		prefix.setCountry(getCountry());
		prefix.setAccountType(getAccountType());
		prefix.setCardType(getCardType());
		prefix.setAcquirer(getAcquirer());
		prefix.setProductId(getProductId());
		prefix.setAccountHolderEntity(getAccountHolderEntity());
		prefix.setSource(getSource());
		prefix.setVersion(getVersion());
		prefix.setDescriptiveCardType(getDescriptiveCardType());
		// Copies the identifier held in this class through the new object's own setter.
		prefix.setIdentifier(getIdentifier());
		prefix.setPrepaid(getPrepaid());
		return prefix;
	}
}
