/*
 * JPA static metamodel for AidDefinition, with typed attribute handles for Criteria queries that
 * the persistence provider fills in at startup, plus matching attribute names as string constants.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AidDefinition.class)
public abstract class AidDefinition_ {

	/**
	 * Primitive int and boolean fields appear with their wrappers Integer and Boolean, while the
	 * byte[] fields keep the array type.
	 */
	public static volatile SingularAttribute<AidDefinition, Integer> offlineMode;
	public static volatile SingularAttribute<AidDefinition, Integer> fallbackNumber;
	public static volatile SingularAttribute<AidDefinition, Boolean> partialAid;
	public static volatile SingularAttribute<AidDefinition, byte[]> tacOnline;
	public static volatile SingularAttribute<AidDefinition, Integer> targetPercentage;
	public static volatile SingularAttribute<AidDefinition, RidDefinition> ridDefinition;
	public static volatile SingularAttribute<AidDefinition, Integer> thresholdValue;
	public static volatile SingularAttribute<AidDefinition, Long> aidDefinitionpk;
	public static volatile SingularAttribute<AidDefinition, Integer> mcc;
	public static volatile SingularAttribute<AidDefinition, CardAgent> cardAgent;
	public static volatile SingularAttribute<AidDefinition, Integer> maxPercentage;
	public static volatile SingularAttribute<AidDefinition, byte[]> tacDenial;
	public static volatile SingularAttribute<AidDefinition, Integer> applicationVersionNumber;
	public static volatile SingularAttribute<AidDefinition, byte[]> tacDefault;
	public static volatile SingularAttribute<AidDefinition, String> pix;
	
	/**
	 * Each constant must equal its field name in AidDefinition; if a field is renamed and its
	 * constant is not, string-based queries fail when they run rather than at compile time.
	 */
	public static final String OFFLINE_MODE = "offlineMode";
	public static final String FALLBACK_NUMBER = "fallbackNumber";
	public static final String PARTIAL_AID = "partialAid";
	public static final String TAC_ONLINE = "tacOnline";
	public static final String TARGET_PERCENTAGE = "targetPercentage";
	public static final String RID_DEFINITION = "ridDefinition";
	public static final String THRESHOLD_VALUE = "thresholdValue";
	public static final String AID_DEFINITIONPK = "aidDefinitionpk";
	public static final String MCC = "mcc";
	public static final String CARD_AGENT = "cardAgent";
	public static final String MAX_PERCENTAGE = "maxPercentage";
	public static final String TAC_DENIAL = "tacDenial";
	public static final String APPLICATION_VERSION_NUMBER = "applicationVersionNumber";
	public static final String TAC_DEFAULT = "tacDefault";
	public static final String PIX = "pix";

}
