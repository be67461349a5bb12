/*
 * JPA static metamodel for CardTypeNew, filled by the persistence provider at startup, with typed
 * attribute handles and matching name constants for Criteria queries.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(CardTypeNew.class)
public abstract class CardTypeNew_ {

    public static volatile SingularAttribute<CardTypeNew, Integer> defaultTypeId;
    public static volatile SingularAttribute<CardTypeNew, String> name;
    public static volatile SingularAttribute<CardTypeNew, Integer> typeId;
    public static volatile SingularAttribute<CardTypeNew, Long> id;
    /**
     * A SetAttribute rather than a SingularAttribute because the field is a collection, so
     * Criteria code must join it instead of reading it as a single value.
     */
    public static volatile SetAttribute<CardTypeNew, EmvApplication> emvApplications;

    public static final String DEFAULT_TYPE_ID = "defaultTypeId";
    public static final String NAME = "name";
    public static final String TYPE_ID = "typeId";
    public static final String ID = "id";
    public static final String EMV_APPLICATIONS = "emvApplications";

}
