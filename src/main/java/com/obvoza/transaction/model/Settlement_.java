/*
 * Criteria queries use these typed handles and attribute-name constants to refer to attributes of
 * Settlement. The handles show that a Settlement has a set of capture files, an ordered list of
 * host sessions, one settlement method, a settle time and a key named settlementpk. The provider
 * fills them at bootstrap.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Settlement.class)
public abstract class Settlement_ {
	public static volatile SetAttribute<Settlement, CaptureFile> captureFiles;
	public static volatile SingularAttribute<Settlement, Date> settleTime;
	/**
	 * Because this is a ListAttribute, criteria joins on hostSessions are list joins, unlike the
	 * set-valued captureFiles.
	 */
	public static volatile ListAttribute<Settlement, HostSession> hostSessions;
	public static volatile SingularAttribute<Settlement, Long> settlementpk;
	public static volatile SingularAttribute<Settlement, SettlementMethod> settlementMethod;
	public static final String CAPTURE_FILES = "captureFiles";
	public static final String SETTLE_TIME = "settleTime";
	public static final String HOST_SESSIONS = "hostSessions";
	public static final String SETTLEMENTPK = "settlementpk";
	public static final String SETTLEMENT_METHOD = "settlementMethod";
}
