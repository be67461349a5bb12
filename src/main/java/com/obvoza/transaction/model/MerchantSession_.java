/*
 * Static JPA metamodel for MerchantSession, adding its merchant, settle id and host-session set to
 * the handles inherited from AbstractSession_.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(MerchantSession.class)
public abstract class MerchantSession_ extends AbstractSession_
{
	/**
	 * Named for the field settleableSessions, even though the entity's getter is getHostSessions.
	 */
	public static volatile SetAttribute<MerchantSession, HostSession> settleableSessions;
	public static volatile SingularAttribute<MerchantSession, Long> settleId;
	public static volatile SingularAttribute<MerchantSession, Merchant> merchant;

	public static final String SETTLEABLE_SESSIONS = "settleableSessions";
	public static final String SETTLE_ID = "settleId";
	public static final String MERCHANT = "merchant";

}
