/*
 * Static JPA metamodel for Merchant, the widest of these entities. It has typed handles for the
 * merchant's address and identity fields and for its profile, currency and merchant-to-merchant
 * link. It also covers the merchant's collections of groups, agreements, terminals, users, token
 * issuers and syndications. The provider fills the volatile fields when the persistence unit
 * starts, and criteria queries over merchants join and filter through them.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Merchant.class)
public abstract class Merchant_
{
	public static volatile SingularAttribute<Merchant, AutomaticTerminalUpdate> automaticTerminalUpdate;
	public static volatile SingularAttribute<Merchant, String> country;
	public static volatile SingularAttribute<Merchant, String> city;
	public static volatile SingularAttribute<Merchant, Boolean> merchantParent;
	public static volatile SingularAttribute<Merchant, String> legalName;
	public static volatile SingularAttribute<Merchant, String> popsMerchantId;
	/**
	 * MerchantGroup_ exposes a merchants set as well, so groups and merchants can be joined
	 * starting from either type.
	 */
	public static volatile SetAttribute<Merchant, MerchantGroup> merchantGroups;
	/**
	 * merchantpk and merchantId are two distinct Long attributes, so a query must name the one it
	 * means.
	 */
	public static volatile SingularAttribute<Merchant, Long> merchantpk;
	public static volatile SingularAttribute<Merchant, Long> merchantId;
	public static volatile SingularAttribute<Merchant, Currency> currency;
	public static volatile SingularAttribute<Merchant, String> orgNumber;
	public static volatile SingularAttribute<Merchant, Integer> ecrType;
	public static volatile SingularAttribute<Merchant, String> address2;
	public static volatile SingularAttribute<Merchant, String> address1;
	public static volatile SetAttribute<Merchant, Agreement> agreements;
	public static volatile SetAttribute<Merchant, NonPaymentTokenIssuer> nonPaymentTokenIssuers;
	/**
	 * Points from a merchant to another Merchant row, so a join on it stays within the same type.
	 */
	public static volatile SingularAttribute<Merchant, Merchant> multiMerchant;
	public static volatile SingularAttribute<Merchant, String> categoryCode;
	public static volatile SetAttribute<Merchant, Terminal> terminals;
	/**
	 * Single profile reference; joining through it lets a query filter merchants by
	 * MerchantProfile_ attributes such as denyPrepaidCards.
	 */
	public static volatile SingularAttribute<Merchant, MerchantProfile> merchantProfile;
	/**
	 * A List, while every other collection handle here is a Set.
	 */
	public static volatile ListAttribute<Merchant, MerchantSyndication> merchantSyndications;
	public static volatile SetAttribute<Merchant, PosUser> users;
	public static volatile SingularAttribute<Merchant, String> pbaMerchantId;
	public static volatile SingularAttribute<Merchant, String> name;
	public static volatile SingularAttribute<Merchant, String> siteId;
	public static volatile SingularAttribute<Merchant, String> postCode;
	public static volatile SingularAttribute<Merchant, Boolean> dynamicTerminals;

	/**
	 * String names matching the handles above one for one, for example MERCHANTPK is "merchantpk"
	 * in lower case.
	 */
	public static final String AUTOMATIC_TERMINAL_UPDATE = "automaticTerminalUpdate";
	public static final String COUNTRY = "country";
	public static final String CITY = "city";
	public static final String MERCHANT_PARENT = "merchantParent";
	public static final String LEGAL_NAME = "legalName";
	public static final String POPS_MERCHANT_ID = "popsMerchantId";
	public static final String MERCHANT_GROUPS = "merchantGroups";
	public static final String MERCHANTPK = "merchantpk";
	public static final String MERCHANT_ID = "merchantId";
	public static final String CURRENCY = "currency";
	public static final String ORG_NUMBER = "orgNumber";
	public static final String ECR_TYPE = "ecrType";
	public static final String ADDRESS2 = "address2";
	public static final String ADDRESS1 = "address1";
	public static final String AGREEMENTS = "agreements";
	public static final String NON_PAYMENT_TOKEN_ISSUERS = "nonPaymentTokenIssuers";
	public static final String MULTI_MERCHANT = "multiMerchant";
	public static final String CATEGORY_CODE = "categoryCode";
	public static final String TERMINALS = "terminals";
	public static final String MERCHANT_PROFILE = "merchantProfile";
	public static final String MERCHANT_SYNDICATIONS = "merchantSyndications";
	public static final String USERS = "users";
	public static final String PBA_MERCHANT_ID = "pbaMerchantId";
	public static final String NAME = "name";
	public static final String SITE_ID = "siteId";
	public static final String POST_CODE = "postCode";
	public static final String DYNAMIC_TERMINALS = "dynamicTerminals";

}
