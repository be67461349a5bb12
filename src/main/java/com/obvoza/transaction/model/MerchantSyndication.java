/*
 * Records a merchant's account details at one syndication service, with the period it applies and
 * when it was created and modified. The merchant link is many-to-one, so one Merchant can hold
 * several such accounts. XML access is NONE and no member is annotated, so marshalling writes none
 * of these fields.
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
import javax.xml.bind.annotation.XmlRootElement;

/**
 * A merchant's account at a syndication service; the merchant-level counterpart of
 * MerchantGroupSyndication.
 */
@Entity
@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public class MerchantSyndication implements Serializable {

	static final long serialVersionUID = 1L;

	@Id
	@GeneratedValue
	private Long merchantSyndicationpk;

	/**
	 * Owning side of Merchant.merchantSyndications.
	 */
	@ManyToOne
	private Merchant merchant;

	/**
	 * syndicationServiceId and serviceName are stored side by side and are not checked against
	 * each other.
	 */
	private Integer syndicationServiceId;
	private String serviceName;
	private String merchantId;
	private String userId;
	private String password;
	private String apiKey;

	private Date validFrom;
	private Date validTo;
	private Date created;
	private Date modified;
}
