/*
 * Static JPA metamodel of AcquiringInstitutionSession, used for type-checked criteria queries. The
 * persistence provider fills the volatile attribute fields when the persistence unit starts, so
 * they are null before that. It extends AbstractSession_, so the inherited session attributes are
 * reached through that class.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AcquiringInstitutionSession.class)
public abstract class AcquiringInstitutionSession_ extends AbstractSession_ {

	public static volatile SingularAttribute<AcquiringInstitutionSession, AcquiringInstitution> acquiringInstitution;
	public static volatile SingularAttribute<AcquiringInstitutionSession, DiscrepancySession> discrepancy;
	/**
	 * Named after the field, not the getter: criteria and string paths must use settleableSessions
	 * even though the entity exposes the set as getHostSessions.
	 */
	public static volatile SetAttribute<AcquiringInstitutionSession, HostSession> settleableSessions;
	public static volatile SingularAttribute<AcquiringInstitutionSession, Long> settleId;
	public static volatile SingularAttribute<AcquiringInstitutionSession, Integer> confirmStatus;
	public static volatile SingularAttribute<AcquiringInstitutionSession, Integer> settledStatus;
	public static volatile SingularAttribute<AcquiringInstitutionSession, Integer> settledIndex;
	public static volatile SingularAttribute<AcquiringInstitutionSession, CardAgent> cardAgent;

	public static final String ACQUIRING_INSTITUTION = "acquiringInstitution";
	public static final String DISCREPANCY = "discrepancy";
	public static final String SETTLEABLE_SESSIONS = "settleableSessions";
	public static final String SETTLE_ID = "settleId";
	public static final String CONFIRM_STATUS = "confirmStatus";
	public static final String SETTLED_STATUS = "settledStatus";
	public static final String SETTLED_INDEX = "settledIndex";
	public static final String CARD_AGENT = "cardAgent";

}
