package com.obvoza.transaction.model;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

/**
 * Filled by the JPA provider at startup. The strings must equal the entity's field names.
 */
@StaticMetamodel(TerminalConfiguration.class)
public abstract class TerminalConfiguration_ {
	public static volatile SingularAttribute<TerminalConfiguration, Long> terminalConfigurationpk;
	public static volatile SetAttribute<TerminalConfiguration, CardConfiguration> cardConfigurations;

	public static final String TERMINAL_CONFIGURATIONPK = "terminalConfigurationpk";
	public static final String CARD_CONFIGURATIONS = "cardConfigurations";
}
