/*
 * Criteria queries use these typed handles and attribute-name constants for SettlementReport, and
 * the provider fills the handles at bootstrap.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(SettlementReport.class)
public abstract class SettlementReport_ {
	public static volatile SetAttribute<SettlementReport, SettlementMethod> settlementMethods;
	public static volatile SingularAttribute<SettlementReport, String> name;
	public static volatile SingularAttribute<SettlementReport, String> exchangeName;
	public static volatile SingularAttribute<SettlementReport, Long> pk;
	public static volatile SingularAttribute<SettlementReport, String> routingKey;
	/**
	 * The constants mirror the field names, so PK is "pk" and matches the key field.
	 */
	public static final String SETTLEMENT_METHODS = "settlementMethods";
	public static final String NAME = "name";
	public static final String EXCHANGE_NAME = "exchangeName";
	public static final String PK = "pk";
	public static final String ROUTING_KEY = "routingKey";
}
