/*
 * Criteria queries use these typed handles and attribute-name constants to refer to
 * SettlementMethod attributes without spelling out strings.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * The JPA provider fills the volatile fields during bootstrap, and they are null until then. The
 * String constants are available at any time for string-based lookups. Primitive int properties
 * appear as Integer here. The key constant matches the field name settlementMethodpk, not the
 * getter.
 */
@StaticMetamodel(SettlementMethod.class)
public abstract class SettlementMethod_ {
	public static volatile SingularAttribute<SettlementMethod, Integer> settlementType;
	public static volatile SingularAttribute<SettlementMethod, AcquiringInstitution> acquiringInstitution;
	public static volatile SetAttribute<SettlementMethod, SettlementReport> settlementReports;
	public static volatile SingularAttribute<SettlementMethod, String> protocolName;
	public static volatile SingularAttribute<SettlementMethod, Long> settlementMethodpk;
	public static volatile SingularAttribute<SettlementMethod, String> captureFileTransceiver;
	public static volatile SingularAttribute<SettlementMethod, String> channelName;
	public static volatile SingularAttribute<SettlementMethod, String> captureFileCreatorName;
	public static volatile SingularAttribute<SettlementMethod, Integer> settlementIndex;
	public static final String SETTLEMENT_TYPE = "settlementType";
	public static final String ACQUIRING_INSTITUTION = "acquiringInstitution";
	public static final String SETTLEMENT_REPORTS = "settlementReports";
	public static final String PROTOCOL_NAME = "protocolName";
	public static final String SETTLEMENT_METHODPK = "settlementMethodpk";
	public static final String CAPTURE_FILE_TRANSCEIVER = "captureFileTransceiver";
	public static final String CHANNEL_NAME = "channelName";
	public static final String CAPTURE_FILE_CREATOR_NAME = "captureFileCreatorName";
	public static final String SETTLEMENT_INDEX = "settlementIndex";
}
