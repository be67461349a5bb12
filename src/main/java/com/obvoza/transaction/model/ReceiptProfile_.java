/*
 * JPA static metamodel of ReceiptProfile, giving typed handles for Criteria queries, including the
 * CardAgent and AcquiringInstitution associations as join targets. The persistence provider sets
 * the volatile fields at startup. The String constants name the same attributes, so
 * RECEIPT_PROFILEPK holds the field name receiptProfilepk, not the column name.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(ReceiptProfile.class)
public abstract class ReceiptProfile_ {

	public static volatile SingularAttribute<ReceiptProfile, String> hostName;
	public static volatile SingularAttribute<ReceiptProfile, AcquiringInstitution> acquiringInstitution;
	public static volatile SingularAttribute<ReceiptProfile, String> cardName;
	public static volatile SingularAttribute<ReceiptProfile, String> issuerName;
	public static volatile SingularAttribute<ReceiptProfile, CardAgent> cardAgent;
	public static volatile SingularAttribute<ReceiptProfile, Long> receiptProfilepk;

	public static final String HOST_NAME = "hostName";
	public static final String ACQUIRING_INSTITUTION = "acquiringInstitution";
	public static final String CARD_NAME = "cardName";
	public static final String ISSUER_NAME = "issuerName";
	public static final String CARD_AGENT = "cardAgent";
	public static final String RECEIPT_PROFILEPK = "receiptProfilepk";

}
