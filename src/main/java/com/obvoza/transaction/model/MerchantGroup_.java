/*
 * Static JPA metamodel for MerchantGroup, holding typed handles for its attributes. The
 * persistence provider sets them when the persistence unit starts, and until then the volatile
 * fields are null. Criteria queries join through the collection handles to reach a group's
 * syndications, parent groups, token issuers and merchants.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MerchantGroup.class)
public abstract class MerchantGroup_
{
	public static volatile SingularAttribute<MerchantGroup, AutomaticTerminalUpdate> automaticTerminalUpdate;
	/**
	 * The one List-typed collection of the group; the other collections here are Sets.
	 */
	public static volatile ListAttribute<MerchantGroup, MerchantGroupSyndication> merchantGroupSyndicationList;
	public static volatile SingularAttribute<MerchantGroup, Integer> groupType;
	/**
	 * Points from a group to other MerchantGroup rows, so each join on it moves one level through
	 * the group-to-group links.
	 */
	public static volatile SetAttribute<MerchantGroup, MerchantGroup> parentMerchantGroups;
	public static volatile SingularAttribute<MerchantGroup, Long> grouppk;
	public static volatile SingularAttribute<MerchantGroup, String> name;
	public static volatile SingularAttribute<MerchantGroup, Integer> merchantGroupId;
	public static volatile SetAttribute<MerchantGroup, NonPaymentTokenIssuer> nonPaymentTokenIssuers;
	public static volatile SingularAttribute<MerchantGroup, Boolean> groupWideTokensEnabled;
	public static volatile SetAttribute<MerchantGroup, Merchant> merchants;

	/**
	 * Name constants match the fields above one for one, including the lower-case pk spelled in
	 * GROUPPK.
	 */
	public static final String AUTOMATIC_TERMINAL_UPDATE = "automaticTerminalUpdate";
	public static final String MERCHANT_GROUP_SYNDICATION_LIST = "merchantGroupSyndicationList";
	public static final String GROUP_TYPE = "groupType";
	public static final String PARENT_MERCHANT_GROUPS = "parentMerchantGroups";
	public static final String GROUPPK = "grouppk";
	public static final String NAME = "name";
	public static final String MERCHANT_GROUP_ID = "merchantGroupId";
	public static final String NON_PAYMENT_TOKEN_ISSUERS = "nonPaymentTokenIssuers";
	public static final String GROUP_WIDE_TOKENS_ENABLED = "groupWideTokensEnabled";
	public static final String MERCHANTS = "merchants";

}
