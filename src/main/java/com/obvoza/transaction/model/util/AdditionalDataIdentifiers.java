/*
 * Lists kinds of additional data entries, each with a fixed string key that getName returns.
 */
package com.obvoza.transaction.model.util;

public enum AdditionalDataIdentifiers {

    CREATED_TOKEN_ID("CREATED_CARD_TOKEN"),
    INVOICE_REFERENCE_ID("INVOICE_REFERENCE"),
    REQUEST_S120_ID("REQUEST_S120");

    private String name;

    private AdditionalDataIdentifiers(String name){
        this.name = name;
    }

    public String getName(){
        return name;
    }

}
