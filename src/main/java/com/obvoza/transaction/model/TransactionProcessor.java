/*
 * JPA entity naming a transaction processor that messages link to; the unique name column rejects
 * a second row with the same name.
 */
package com.obvoza.transaction.model;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class TransactionProcessor {

    @Id
    @GeneratedValue
    private Long   transactionProcessorpk;

    @Column(unique = true)
    private String name;

    public Long getTransactionProcessorPK() {
        return transactionProcessorpk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
