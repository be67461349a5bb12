/*
 * Static JPA metamodel for MerchantSyndication, whose typed handles the provider fills at startup.
 * They cover a merchant's record for a named syndication service: its string identifiers, its
 * service id, and its creation, change and validity timestamps. Criteria queries can compare
 * validFrom and validTo with a given date to select the records in force at that time.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MerchantSyndication.class)
public abstract class MerchantSyndication_
{
	public static volatile SingularAttribute<MerchantSyndication, String> password;
	public static volatile SingularAttribute<MerchantSyndication, String> apiKey;
	public static volatile SingularAttribute<MerchantSyndication, String> merchantId;
	/**
	 * All four date attributes map to java.util.Date, so queries compare them as Date values.
	 */
	public static volatile SingularAttribute<MerchantSyndication, Date> created;
	/**
	 * Each record points to a single Merchant; Merchant_ also exposes a list of these records as
	 * merchantSyndications.
	 */
	public static volatile SingularAttribute<MerchantSyndication, Merchant> merchant;
	public static volatile SingularAttribute<MerchantSyndication, Date> modified;
	public static volatile SingularAttribute<MerchantSyndication, Long> merchantSyndicationpk;
	public static volatile SingularAttribute<MerchantSyndication, Date> validFrom;
	public static volatile SingularAttribute<MerchantSyndication, String> serviceName;
	public static volatile SingularAttribute<MerchantSyndication, String> userId;
	public static volatile SingularAttribute<MerchantSyndication, Integer> syndicationServiceId;
	public static volatile SingularAttribute<MerchantSyndication, Date> validTo;

	/**
	 * Plain name constants matching the handles above one for one.
	 */
	public static final String PASSWORD = "password";
	public static final String API_KEY = "apiKey";
	public static final String MERCHANT_ID = "merchantId";
	public static final String CREATED = "created";
	public static final String MERCHANT = "merchant";
	public static final String MODIFIED = "modified";
	public static final String MERCHANT_SYNDICATIONPK = "merchantSyndicationpk";
	public static final String VALID_FROM = "validFrom";
	public static final String SERVICE_NAME = "serviceName";
	public static final String USER_ID = "userId";
	public static final String SYNDICATION_SERVICE_ID = "syndicationServiceId";
	public static final String VALID_TO = "validTo";

}
