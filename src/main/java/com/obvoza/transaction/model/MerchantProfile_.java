/*
 * Static JPA metamodel for MerchantProfile, with one typed handle per persistent field that the
 * provider fills at startup, plus matching name constants. Criteria queries over profiles use
 * these handles to filter on flags, modes and texts without spelling attribute names as strings.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MerchantProfile.class)
public abstract class MerchantProfile_
{
	/**
	 * Primitive entity fields appear here with wrapper types, boolean as Boolean and int as
	 * Integer, because the metamodel's type parameters must be objects.
	 */
	public static volatile SingularAttribute<MerchantProfile, Boolean> reportSessionEnabled;
	public static volatile SingularAttribute<MerchantProfile, Boolean> enableAuthorizationProcessor;
	public static volatile SingularAttribute<MerchantProfile, String> postprocessorPlugins;
	public static volatile SingularAttribute<MerchantProfile, String> responseText;
	public static volatile SingularAttribute<MerchantProfile, Boolean> enableAuthorizationReversal;
	/**
	 * Named after the field, not the getter getMerchantProfilePK, so query paths must use
	 * merchantProfilepk with its lower-case pk.
	 */
	public static volatile SingularAttribute<MerchantProfile, Long> merchantProfilepk;
	public static volatile SingularAttribute<MerchantProfile, String> description;
	/**
	 * Holds one of the entity's AUTHORIZATION_GROUPING_ ints, so queries compare it with those
	 * numbers, for example 3 for grouping by authorization reference.
	 */
	public static volatile SingularAttribute<MerchantProfile, Integer> authorizationGroupReference;
	public static volatile SingularAttribute<MerchantProfile, Boolean> responseTextEnabled;
	public static volatile SingularAttribute<MerchantProfile, Integer> cutOffRequestProcessing;
	/**
	 * Boolean in the entity as well, so the column can hold null, and in SQL such rows match
	 * neither a true nor a false comparison.
	 */
	public static volatile SingularAttribute<MerchantProfile, Boolean> denyPrepaidCards;
	public static volatile SingularAttribute<MerchantProfile, String> responseRegexp;
	public static volatile SingularAttribute<MerchantProfile, Boolean> closeAuthorizationOnCapture;
	public static volatile SingularAttribute<MerchantProfile, String> preprocessorPlugins;
	public static volatile SingularAttribute<MerchantProfile, Integer> profileId;
	public static volatile SingularAttribute<MerchantProfile, Boolean> enableMultiuseToken;
	public static volatile SingularAttribute<MerchantProfile, String> name;
	public static volatile SingularAttribute<MerchantProfile, Boolean> enableDsafeLookup;
	public static volatile SingularAttribute<MerchantProfile, String> multiuseTokenPrefix;

	/**
	 * String forms of the same names, usable where a compile-time constant is needed, such as
	 * inside annotations.
	 */
	public static final String REPORT_SESSION_ENABLED = "reportSessionEnabled";
	public static final String ENABLE_AUTHORIZATION_PROCESSOR = "enableAuthorizationProcessor";
	public static final String POSTPROCESSOR_PLUGINS = "postprocessorPlugins";
	public static final String RESPONSE_TEXT = "responseText";
	public static final String ENABLE_AUTHORIZATION_REVERSAL = "enableAuthorizationReversal";
	public static final String MERCHANT_PROFILEPK = "merchantProfilepk";
	public static final String DESCRIPTION = "description";
	public static final String AUTHORIZATION_GROUP_REFERENCE = "authorizationGroupReference";
	public static final String RESPONSE_TEXT_ENABLED = "responseTextEnabled";
	public static final String CUT_OFF_REQUEST_PROCESSING = "cutOffRequestProcessing";
	public static final String DENY_PREPAID_CARDS = "denyPrepaidCards";
	public static final String RESPONSE_REGEXP = "responseRegexp";
	public static final String CLOSE_AUTHORIZATION_ON_CAPTURE = "closeAuthorizationOnCapture";
	public static final String PREPROCESSOR_PLUGINS = "preprocessorPlugins";
	public static final String PROFILE_ID = "profileId";
	public static final String ENABLE_MULTIUSE_TOKEN = "enableMultiuseToken";
	public static final String NAME = "name";
	public static final String ENABLE_DSAFE_LOOKUP = "enableDsafeLookup";
	public static final String MULTIUSE_TOKEN_PREFIX = "multiuseTokenPrefix";

}
