/*
 * JPA static metamodel for TerminalCardAgreement: typed attribute handles and matching name
 * constants that criteria queries use to refer to the entity's persistent attributes without
 * spelling them as loose strings.
 */
package com.obvoza.transaction.model;

import java.math.BigDecimal;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TerminalCardAgreement.class)
public abstract class TerminalCardAgreement_ {
	/**
	 * The persistence provider assigns these volatile fields when the persistence unit starts, so
	 * they are null before then; the generic types give each attribute's Java type, for example a
	 * BigDecimal relativeRate against Integer fixed, minimum and maximum rates.
	 */
	public static volatile SingularAttribute<TerminalCardAgreement, BigDecimal> relativeRate;
	public static volatile SingularAttribute<TerminalCardAgreement, TerminalAgreement> terminalAgreement;
	public static volatile SingularAttribute<TerminalCardAgreement, Integer> transactionTypes;
	public static volatile SingularAttribute<TerminalCardAgreement, CardDefinition> cardDefinition;
	public static volatile SingularAttribute<TerminalCardAgreement, Integer> fixedRate;
	public static volatile SingularAttribute<TerminalCardAgreement, Integer> maximumRate;
	public static volatile SingularAttribute<TerminalCardAgreement, Integer> minimumRate;
	public static volatile SingularAttribute<TerminalCardAgreement, Long> terminalCardAgreementpk;

	public static final String RELATIVE_RATE = "relativeRate";
	public static final String TERMINAL_AGREEMENT = "terminalAgreement";
	public static final String TRANSACTION_TYPES = "transactionTypes";
	public static final String CARD_DEFINITION = "cardDefinition";
	public static final String FIXED_RATE = "fixedRate";
	public static final String MAXIMUM_RATE = "maximumRate";
	public static final String MINIMUM_RATE = "minimumRate";
	public static final String TERMINAL_CARD_AGREEMENTPK = "terminalCardAgreementpk";
}
