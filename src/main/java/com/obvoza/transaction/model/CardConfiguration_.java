/*
 * Static JPA metamodel for CardConfiguration. The persistence provider fills the volatile
 * attribute fields at startup, and criteria queries use them for type-checked paths.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CardConfiguration.class)
public abstract class CardConfiguration_ {

    public static volatile SingularAttribute<CardConfiguration, Long> cardConfigurationpk;
    public static volatile SingularAttribute<CardConfiguration, ServiceDefinition> serviceDefinition;
    public static volatile SingularAttribute<CardConfiguration, TerminalConfiguration> terminalConfiguration;

    /**
     * String forms of the same attribute names, matching the entity's field names, for
     * string-based Root.get calls.
     */
    public static final String CARD_CONFIGURATIONPK = "cardConfigurationpk";
    public static final String SERVICE_DEFINITION = "serviceDefinition";
    public static final String TERMINAL_CONFIGURATION = "terminalConfiguration";

}
