/*
 * Gives AbstractEnumType the TransactionType class and converts in both directions between a
 * TransactionType and the integer type id that is stored for it.
 */
package com.obvoza.transaction.model.hibernate;

import com.obvoza.transaction.model.TransactionType;

/**
 * Persists TransactionType as its type id, read back through TransactionType.getInstanceByTypeId.
 */
public class TransactionTypeType extends AbstractEnumType<TransactionType> {

    public TransactionTypeType() {
        super(TransactionType.class);
    }

    @Override
    protected TransactionType fromId(int id) {
        return TransactionType.getInstanceByTypeId(id);
    }

    @Override
    protected int toId(TransactionType type) {
        return type.getTypeId();
    }
}
