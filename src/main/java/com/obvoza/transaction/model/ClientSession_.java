/*
 * JPA static metamodel for ClientSession, extending AbstractSession_ so the inherited session
 * attributes remain reachable, with handles and name constants for its terminal, terminalPK and
 * masterSession attributes.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ClientSession.class)
public abstract class ClientSession_ extends AbstractSession_ {

	public static volatile SingularAttribute<ClientSession, Terminal> terminal;
	public static volatile SingularAttribute<ClientSession, Long> terminalPK;
	public static volatile SingularAttribute<ClientSession, AbstractSession> masterSession;

	public static final String TERMINAL = "terminal";
	public static final String TERMINAL_PK = "terminalPK";
	public static final String MASTER_SESSION = "masterSession";

}
