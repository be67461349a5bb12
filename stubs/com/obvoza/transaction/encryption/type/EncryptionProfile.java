/*
 * Stand-in for the encryption module of the transaction server, which is not part of this
 * library. PosTransaction stores the preferred profile by name; the model names no profile, so
 * none is listed here.
 */
package com.obvoza.transaction.encryption.type;

public enum EncryptionProfile {
}
