/*
 * Lists transaction set kinds; RVS_REPORT is the only one defined.
 */
package com.obvoza.transaction.type;

public enum TransactionSetType {

    RVS_REPORT,

}
