/*
 * Lists the service kinds a transaction can have. Each kind carries a numeric id, a two-letter
 * client code, the transaction type used normally and the one used for its reversal, and a
 * description. getInstanceByServiceId() and getInstanceByClientCode() map stored ids and incoming
 * codes back to constants by scanning values(), and throw IllegalArgumentException when nothing
 * matches. ServiceDefinition keys its operations by getServiceId(). ServiceOperation resolves its
 * type through getInstanceByServiceId(), so ids already stored must stay stable.
 */
package com.obvoza.transaction.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;

@XmlRootElement
@XmlAccessorType(XmlAccessType.NONE)
public enum ServiceType {

	/**
	 * Arguments are, in order: service id, client code, normal transaction type, reversal
	 * transaction type and description.
	 */
	PURCHASE(        1, "PU", TransactionType.FINANCIAL_DEBIT, TransactionType.REVERSAL_OF_DEBIT, "PURCHASE"),
	PURCHASE_WITH_CASHBACK(        2, "PC", TransactionType.FINANCIAL_DEBIT, TransactionType.REVERSAL_OF_DEBIT,"PURCHASE_WITH_CASHBACK"),
	RETURN_OF_GOODS(     3, "RT", TransactionType.FINANCIAL_CREDIT, TransactionType.REVERSAL_OF_CREDIT, "RETURN_OF_GOODS"),
	PRE_AUTHORISATION(          4, "PA", TransactionType.AUTHORIZATION, TransactionType.REVERSAL_OF_AUTHORIZATION, "PRE_AUTHORISATION"),
	ADJUST(             5, "CP", TransactionType.FINANCIAL_DEBIT, TransactionType.REVERSAL_OF_DEBIT,"ADJUST"),
	PRE_AUTHORISATION_ADJUST(        6, "PJ", TransactionType.AUTHORIZATION, TransactionType.REVERSAL_OF_AUTHORIZATION,"PRE_AUTHORISATION_ADJUST"),
	DEPOSIT(            7, "DE", TransactionType.FINANCIAL_CREDIT, TransactionType.REVERSAL_OF_CREDIT, "DEPOSIT"),
	WITHDRAWAL(         8, "WD", TransactionType.FINANCIAL_DEBIT, TransactionType.REVERSAL_OF_DEBIT,"WITHDRAWAL"),
	/**
	 * A balance query has no reversal type, so getReversalTxType() returns null for it and callers
	 * must handle that.
	 */
	BALANCE_QUERY(      9, "BA", TransactionType.QUERY, null, "BALANCE_QUERY"),
	LOYALTY_CASH(       10, "CA", TransactionType.ADDITIONAL_DATA, TransactionType.REVERSAL_OF_ADDITIONAL_DATA,"LOYALTY_CASH"),
	LOYALTY_CARD(       11, "CD", TransactionType.ADDITIONAL_DATA, TransactionType.REVERSAL_OF_ADDITIONAL_DATA,"LOYALTY_CARD"),
	ACTIVATION(			12, "AC", TransactionType.ACTIVATION, TransactionType.REVERSAL_OF_ACTIVATION, "ACTIVATION"),
	VERIFICATION(			13, "VE", TransactionType.QUERY, TransactionType.QUERY, "VERIFICATION"),
	RECONCILIATION(			14, "RE", TransactionType.RECONCILIATION, TransactionType.RECONCILIATION,"RECONCILIATION"),
	VOID_ACTIVATION(    15, "VA", TransactionType.VOID, TransactionType.REVERSAL_OF_VOID,"VOID_ACTIVATION"),
	VOUCHER(			16, "VO",TransactionType.VOUCHER, TransactionType.REVERSAL_OF_VOUCHER,"ACTIVATION"),
	VOID_VOUCHER(       17, "VV", TransactionType.VOID, TransactionType.REVERSAL_OF_VOID,"VOID_VOUCHER"),
	
	ACCOUNT_VERIFICATION (	18, "AV", TransactionType.AUTHORIZATION, TransactionType.AUTHORIZATION, "ACCOUNT_VERIFICATION"),
	
	TRANSIT_AUTHORISATION(19, "TA", TransactionType.AUTHORIZATION, TransactionType.REVERSAL_OF_AUTHORIZATION, "PRE_AUTHORISATION");
	
	/**
	 * Both lookups return the first match, so ids and client codes need to stay unique across
	 * constants.
	 */
	private int serviceId;  // Enum internal unique id
	private String clientCode; // Code defining the TX service
	private TransactionType defaultTxType;
	private TransactionType reversalTxType;
	private String description;
	ServiceType(int sid, String clientCode, TransactionType defaultTxType,
			TransactionType reversalTxType, String description) {
		this.serviceId = sid;
		this.clientCode = clientCode;
		this.defaultTxType = defaultTxType;
		this.reversalTxType = reversalTxType;
		this.description = description;
	}

	@XmlElement
	public int getServiceId() {
		return serviceId;
	}
	@XmlElement
	public String getTypeString() {
		// Joins the normal transaction type's id and the service id, for PURCHASE giving the
		// FINANCIAL_DEBIT type id followed by "_1". It dereferences defaultTxType, which every
		// constant sets.
		return defaultTxType.getTypeId() + "_" + serviceId;
	}


	/**
	 * @return the defaultTxType
	 */
	@XmlElement
	public TransactionType getDefaultTxType() {
		return defaultTxType;
	}

	/**
	 * @return the reversalTxType
	 */
	@XmlElement
	public TransactionType getReversalTxType() {
		return reversalTxType;
	}

	/**
	 * @return the clientCode
	 */
	@XmlElement
	public String getClientCode() {
		return clientCode;
	}
	public static ServiceType getInstanceByServiceId(int sid) {
		// need to check each ServiceType in the Enum
		for (ServiceType st : ServiceType.values()) {
		  // Linear scan over all 19 constants. An id with no constant, such as 0, reaches the
		  // throw below.
		  if (st.serviceId == sid) {
		     return st;
		  }
		}
		throw new IllegalArgumentException("No ServiceType with SID=" + sid);
	}

	
	public static ServiceType getInstanceByClientCode(String code) {
		// need to check each ServiceType in the Enum
		for (ServiceType st : ServiceType.values()) {
		  // Matching is exact and case-sensitive. A null code matches nothing, because
		  // equals(null) is false, so it ends in the exception.
		  if (st.clientCode.equals(code)) {
		     return st;
		  }
		}
		throw new IllegalArgumentException("No ServiceType with Code=" + code);
	}
	
	@Override
	public String toString() {
		// Formats as description(code-id); for PURCHASE this gives "PURCHASE(PU-1)".
		StringBuffer sb = new StringBuffer();
		sb.append(description);
		sb.append("(");
		sb.append(clientCode);
		sb.append("-");
		sb.append(serviceId);
		sb.append(")");
		return sb.toString();
	}

}
