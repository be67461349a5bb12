/*
 * Static JPA metamodel of AdditionalTransactionData, with one volatile attribute per persistent
 * field that the provider sets at startup and a matching name constant for each.
 */
package com.obvoza.transaction.model;

import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(AdditionalTransactionData.class)
public abstract class AdditionalTransactionData_ {

	public static volatile SingularAttribute<AdditionalTransactionData, Boolean> preferredAidOverridden;
	/**
	 * posTransaction is the many-to-one link to the owning transaction, joinable in criteria to
	 * select the data of given transactions.
	 */
	public static volatile SingularAttribute<AdditionalTransactionData, PosTransaction> posTransaction;
	public static volatile SingularAttribute<AdditionalTransactionData, String> selectedAid;
	public static volatile SingularAttribute<AdditionalTransactionData, Long> pk;
	public static volatile SingularAttribute<AdditionalTransactionData, Integer> numberOfApplications;

	public static final String PREFERRED_AID_OVERRIDDEN = "preferredAidOverridden";
	public static final String POS_TRANSACTION = "posTransaction";
	public static final String SELECTED_AID = "selectedAid";
	public static final String PK = "pk";
	public static final String NUMBER_OF_APPLICATIONS = "numberOfApplications";

}
