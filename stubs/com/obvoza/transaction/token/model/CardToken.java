/*
 * Stand-in for the token module of the transaction server, which is not part of this library.
 * PosTransaction only holds a card token; it calls nothing on it.
 */
package com.obvoza.transaction.token.model;

public class CardToken {
}
