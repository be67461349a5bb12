/*
 * Static JPA metamodel for CardPrefixMerchant, with volatile attributes the persistence provider
 * assigns at startup for type-checked criteria queries.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CardPrefixMerchant.class)
public abstract class CardPrefixMerchant_ {

    public static volatile SingularAttribute<CardPrefixMerchant, Long> cardPrefix;
    public static volatile SingularAttribute<CardPrefixMerchant, Integer> merchantId;
    public static volatile SingularAttribute<CardPrefixMerchant, Long> cardType;
    public static volatile SingularAttribute<CardPrefixMerchant, String> currency;
    public static volatile SingularAttribute<CardPrefixMerchant, Long> id;

    /**
     * String names equal to the entity's field names, for use with Root.get(String).
     */
    public static final String CARD_PREFIX = "cardPrefix";
    public static final String MERCHANT_ID = "merchantId";
    public static final String CARD_TYPE = "cardType";
    public static final String CURRENCY = "currency";
    public static final String ID = "id";

}
