/*
 * Static JPA metamodel for the transaction set entity. The provider fills the typed attribute
 * handles at startup, and the string constants name the same three fields for name-based criteria
 * paths.
 */
package com.obvoza.transaction.model;

import com.obvoza.transaction.type.TransactionSetType;

import java.util.Date;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TransactionSet.class)
public abstract class TransactionSet_ {

    public static volatile SingularAttribute<TransactionSet, TransactionSetType> transactionSetType;
    public static volatile SingularAttribute<TransactionSet, Long> txId;
    public static volatile SingularAttribute<TransactionSet, Date> serverTime;

    public static final String TRANSACTION_SET_TYPE = "transactionSetType";
    public static final String TX_ID = "txId";
    public static final String SERVER_TIME = "serverTime";
    
}
