/*
 * JPA entity and XML root element describing one card prefix range, from prefixStart to
 * prefixStop, with its country, account type, acquirer, product, account holder entity, source,
 * version and prepaid flag, linked to a CardTypeNew row. Because XML access is NONE, only the
 * getters marked @XmlElement are written to XML. The two @Transient fields are never stored, so
 * descriptiveCardType reaches clients only through XML and identifier reaches them through
 * neither.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Transient;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class CardPrefixNew implements Serializable {
	private static final long	serialVersionUID	= 1L;

	@Id
	@GeneratedValue
	private Long				id;

	private Long				prefixStart;
	private Long				prefixStop;
	private String				description;
	private String				country;
	private Integer				accountType;
	/**
	 * The join column card_type points at CardTypeNew's type_id column, not at its generated id,
	 * so a prefix links to a card type by its type number.
	 */
	@ManyToOne
	@JoinColumn(name = "card_type", referencedColumnName = "type_id")
	private CardTypeNew			cardType;

	private String				acquirer;
	private String				productId;
	private String				accountHolderEntity;
	private Integer				source;
	private Integer				version;

	private Boolean				prepaid;

	@Transient
	private String				descriptiveCardType;

	@Transient
	private String				identifier;
	
	public CardPrefixNew() {
		// Default constructor
	}

	public CardPrefixNew(Integer accountType, String country, String description, String acquirer, Long prefixStart,
			Long prefixStop, Integer source, CardTypeNew cardType, String productId, String accountHolderEntity,
			Boolean isPrepaid) {
		super();
		this.prefixStart = prefixStart;
		this.prefixStop = prefixStop;
		this.description = description;
		this.country = country;
		this.accountType = accountType;
		this.cardType = cardType;
		this.acquirer = acquirer;
		this.source = source;
		this.version = 0;
		this.productId = productId;
		this.prepaid = isPrepaid;
		// An empty string counts as absent: passing "" leaves accountHolderEntity null instead of
		// storing an empty value, so callers can test for null alone.
		if (accountHolderEntity != null && accountHolderEntity.length() > 0) {
			this.accountHolderEntity = accountHolderEntity;
		}
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setPrefixStart(Long prefixStart) {
		this.prefixStart = prefixStart;
	}

	public void setPrefixStop(Long prefixStop) {
		this.prefixStop = prefixStop;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setAccountType(Integer accountType) {
		this.accountType = accountType;
	}

	public void setCardType(CardTypeNew cardType) {
		this.cardType = cardType;
	}

	public void setAcquirer(String acquirer) {
		this.acquirer = acquirer;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setAccountHolderEntity(String accountHolderEntity) {
		this.accountHolderEntity = accountHolderEntity;
	}

	public void setSource(Integer source) {
		this.source = source;
	}

	public void setVersion(Integer version) {
		this.version = version;
	}

	public void setPrepaid(Boolean isPrepaid) {
		this.prepaid = isPrepaid;
	}

	public void setDescriptiveCardType(String descriptiveCardType) {
		this.descriptiveCardType = descriptiveCardType;
	}

	@XmlElement
	public Long getId() {
		return id;
	}

	@XmlElement
	public Long getPrefixStart() {
		return prefixStart;
	}

	@XmlElement
	public Long getPrefixStop() {
		return prefixStop;
	}

	@XmlElement
	public String getDescription() {
		return description;
	}

	@XmlElement
	public String getCountry() {
		return country;
	}

	@XmlElement
	public Integer getAccountType() {
		return accountType;
	}

	@XmlElement
	public CardTypeNew getCardType() {
		return cardType;
	}

	@XmlElement
	public String getAcquirer() {
		return acquirer;
	}

	@XmlElement
	public String getProductId() {
		return productId;
	}

	@XmlElement
	public String getAccountHolderEntity() {
		return accountHolderEntity;
	}

	@XmlElement
	public Integer getSource() {
		return source;
	}

	@XmlElement
	public Integer getVersion() {
		return version;
	}

	@XmlElement
	public String getDescriptiveCardType() {
		return descriptiveCardType;
	}

	@XmlElement
	public Boolean isPrepaid() {
		return prepaid;
	}

	@XmlElement
	public Boolean getPrepaid() {
		return prepaid;
	}
		
    public String getIdentifier() {
        return identifier;
    }
    
    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

	/**
	 * Leaves out descriptiveCardType and identifier; cardType is printed through CardTypeNew's own
	 * toString.
	 */
	@Override
	public String toString() {
		return String.format("CardPrefix [accountType=%s, country=%s, description=%s, "
				+ "id=%s, prefixStart=%s, prefixStop=%s, productId=%s, accountHolderEntity=%s, "
				+ "acquirer=%s, cardType=%s, version=%s, source=%s, prepaid=%s]",
				accountType, country, description, id, prefixStart, prefixStop, productId, accountHolderEntity, acquirer, cardType, version, source, prepaid);
	}
}
