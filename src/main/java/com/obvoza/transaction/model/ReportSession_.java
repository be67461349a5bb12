/*
 * Static JPA metamodel for ReportSession. It extends the AbstractSession metamodel, so inherited
 * total fields stay reachable through this type. The provider assigns the volatile fields at
 * startup and they are null until then, so Criteria code using them must run after the persistence
 * unit is up.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.MapAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@SuppressWarnings("all")
@StaticMetamodel(ReportSession.class)
public abstract class ReportSession_ extends com.obvoza.transaction.model.AbstractSession_ {

	public static volatile SingularAttribute<ReportSession, Date> expireTime;
	public static volatile SingularAttribute<ReportSession, DiscrepancySession> discrepancy;
	/**
	 * A map attribute whose Long key matches the terminal key that the entity uses as the map key
	 * for its client sessions.
	 */
	public static volatile MapAttribute<ReportSession, Long, ClientSession> clientSessions;
	/**
	 * The status fields appear as Integer attributes because the entity holds them as primitive
	 * int.
	 */
	public static volatile SingularAttribute<ReportSession, Integer> confirmStatus;
	public static volatile SingularAttribute<ReportSession, Merchant> merchant;
	public static volatile SingularAttribute<ReportSession, Integer> settledStatus;
	public static volatile SingularAttribute<ReportSession, Date> startTime;
	public static volatile SingularAttribute<ReportSession, Integer> sessionId;
	public static volatile SingularAttribute<ReportSession, Date> endTime;

	/**
	 * Each constant equals the name of the attribute declared above, for APIs that take attribute
	 * names as strings.
	 */
	public static final String EXPIRE_TIME = "expireTime";
	public static final String DISCREPANCY = "discrepancy";
	public static final String CLIENT_SESSIONS = "clientSessions";
	public static final String CONFIRM_STATUS = "confirmStatus";
	public static final String MERCHANT = "merchant";
	public static final String SETTLED_STATUS = "settledStatus";
	public static final String START_TIME = "startTime";
	public static final String SESSION_ID = "sessionId";
	public static final String END_TIME = "endTime";

}
