/*
 * Stand-in for the e-commerce receiver of the transaction server, which is not part of this
 * library. PosTransaction only holds a RetryAllowed value; the model names none of them.
 */
package com.obvoza.ecommerce.transaction.receiver.v1;

public class AdditionalResponseData {

    public enum RetryAllowed {
    }
}
