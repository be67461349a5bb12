/*
 * JPA entity for a named message handler that Message rows reference; the name column is unique,
 * so storing a second handler with the same name fails at the database.
 */
package com.obvoza.transaction.model;

import java.io.Serializable;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class MessageHandler implements Serializable {

    private static final long serialVersionUID = 1L;

    @Id
    @GeneratedValue
    private Long              messageHandlerpk;

    @Column(unique=true)
    private String            name;

    public Long getMessageHandlerPK() {
        return messageHandlerpk;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
