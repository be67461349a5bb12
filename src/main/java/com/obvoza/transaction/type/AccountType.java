/*
 * Lists account kinds, each displayed by a label that toString returns.
 */
package com.obvoza.transaction.type;

public enum AccountType {

    CREDITCARD("Credit Card"), DEBITCARD("Debet Card");

    private String value;

    /**
     * Matches the label rather than the constant name, e.g. "Credit Card" gives CREDITCARD; no
     * match, including null, gives null.
     */
    public static AccountType fromString(String s) {
        for (AccountType t : AccountType.values()) {
            if (t.toString().equals(s)) {
                return t;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return (value == null ? "" : value);
    }

    AccountType(String aValue) {
        value = aValue;
    }

    /**
     * Uses declaration order, so 0 is CREDITCARD, 1 is DEBITCARD, and anything else is null.
     */
    public static AccountType valueOf(int accountType) {
        if (accountType >= 0 && accountType < values().length) {
            return values()[accountType];
        } else {
            return null;
        }
    }

}
