/*
 * Static JPA metamodel for RecurringWhitelistExclusion. The persistence provider assigns the
 * volatile attribute fields when the persistence unit starts, so Criteria queries can refer to the
 * key, card definition and card agent with type checks. The string constants hold the same
 * attribute names.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@SuppressWarnings("all")
@StaticMetamodel(RecurringWhitelistExclusion.class)
public abstract class RecurringWhitelistExclusion_ {

    public static volatile SingularAttribute<RecurringWhitelistExclusion, CardDefinition> cardDefinition;
    public static volatile SingularAttribute<RecurringWhitelistExclusion, Long> recurringWhitelistExclpk;
    public static volatile SingularAttribute<RecurringWhitelistExclusion, CardAgent> cardAgent;

    public static final String CARD_DEFINITION = "cardDefinition";
    public static final String RECURRING_WHITELIST_EXCLPK = "recurringWhitelistExclpk";
    public static final String CARD_AGENT = "cardAgent";

}
