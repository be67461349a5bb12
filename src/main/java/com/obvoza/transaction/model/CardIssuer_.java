/*
 * Static JPA metamodel for CardIssuer, whose volatile attributes the persistence provider assigns
 * at startup for type-checked criteria queries.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CardIssuer.class)
public abstract class CardIssuer_ {

    public static volatile SingularAttribute<CardIssuer, Boolean> nonPaymentTokensEnabled;
    public static volatile SingularAttribute<CardIssuer, Integer> issuerId;
    public static volatile SingularAttribute<CardIssuer, Integer> ecrIssuerId;
    public static volatile SingularAttribute<CardIssuer, String> name;
    public static volatile SingularAttribute<CardIssuer, Long> cardIssuerpk;
    public static volatile SingularAttribute<CardIssuer, Boolean> enabled;

    /**
     * String names for the same attributes. CARD_ISSUERPK follows the field spelling cardIssuerpk
     * that queries use, not the getter name.
     */
    public static final String NON_PAYMENT_TOKENS_ENABLED = "nonPaymentTokensEnabled";
    public static final String ISSUER_ID = "issuerId";
    public static final String ECR_ISSUER_ID = "ecrIssuerId";
    public static final String NAME = "name";
    public static final String CARD_ISSUERPK = "cardIssuerpk";
    public static final String ENABLED = "enabled";

}
