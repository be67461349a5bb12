/*
 * JPA static metamodel for IncomingPing, giving typed attribute handles for Criteria queries and
 * string constants that name the same attributes. The volatile fields start null and are filled in
 * by the JPA provider when the persistence unit starts, so they cannot be used before that.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(IncomingPing.class)
public abstract class IncomingPing_ {

	public static volatile SingularAttribute<IncomingPing, Date> receiveTime;
	public static volatile SingularAttribute<IncomingPing, Integer> pedId;
	/**
	 * Typed Long although the entity field is a primitive long, since metamodel attributes use the
	 * wrapper type.
	 */
	public static volatile SingularAttribute<IncomingPing, Long> merchantId;
	public static volatile SingularAttribute<IncomingPing, String> receiverName;
	public static volatile SingularAttribute<IncomingPing, String> hashedConfig;
	public static volatile SingularAttribute<IncomingPing, String> serverName;
	public static volatile SingularAttribute<IncomingPing, Long> id;
	public static volatile SingularAttribute<IncomingPing, Integer> terminalId;
	public static volatile SingularAttribute<IncomingPing, Date> importTime;
	public static volatile SetAttribute<IncomingPing, TerminalParameterValue> terminalParameterValues;

	/**
	 * These hold the entity's Java field names, not column names, for places that take a string
	 * attribute path.
	 */
	public static final String RECEIVE_TIME = "receiveTime";
	public static final String PED_ID = "pedId";
	public static final String MERCHANT_ID = "merchantId";
	public static final String RECEIVER_NAME = "receiverName";
	public static final String HASHED_CONFIG = "hashedConfig";
	public static final String SERVER_NAME = "serverName";
	public static final String ID = "id";
	public static final String TERMINAL_ID = "terminalId";
	public static final String IMPORT_TIME = "importTime";
	public static final String TERMINAL_PARAMETER_VALUES = "terminalParameterValues";

}
