/*
 * JPA static metamodel for the Authorization entity. The persistence provider fills the volatile
 * attribute fields at startup, and Criteria queries use them as type-checked paths. The string
 * constants carry the same attribute names for queries built from plain strings. The transactions
 * attribute is list-valued, and the other four attributes are single-valued.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Authorization.class)
public abstract class Authorization_ { 
	
    /** Static attributes for the entity's fields */
    public static volatile SingularAttribute<Authorization, Long> referenceNumber;
    public static volatile SingularAttribute<Authorization, Merchant> merchant;
    public static volatile SingularAttribute<Authorization, Long> id;
    public static volatile ListAttribute<Authorization, AuthorizationTransaction> transactions;
    public static volatile SingularAttribute<Authorization, Integer> status;
    
    // Field names
    public static final String REFERENCE_NUMBER = "referenceNumber";
    public static final String MERCHANT = "merchant";
    public static final String ID = "id";
    public static final String TRANSACTIONS = "transactions";
    public static final String STATUS = "status";
}
