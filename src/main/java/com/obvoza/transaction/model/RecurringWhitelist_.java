/*
 * Static JPA metamodel for RecurringWhitelist, exposing its key and card agent as typed attributes
 * that the provider sets at startup, plus matching name constants for string-based paths.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@SuppressWarnings("all")
@StaticMetamodel(RecurringWhitelist.class)
public abstract class RecurringWhitelist_ {

    public static volatile SingularAttribute<RecurringWhitelist, Long> recurringWhitelistpk;
    public static volatile SingularAttribute<RecurringWhitelist, CardAgent> cardAgent;

    public static final String RECURRING_WHITELISTPK = "recurringWhitelistpk";
    public static final String CARD_AGENT = "cardAgent";

}
