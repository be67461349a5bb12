/*
 * JPA static metamodel for Agreement, giving typed attribute handles for Criteria queries plus the
 * same attribute names as string constants.
 */
package com.obvoza.transaction.model;

import java.util.Date;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SetAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(Agreement.class)
public abstract class Agreement_ {

	/**
	 * The persistence provider fills these static fields when the persistence unit starts, so they
	 * are null before that and queries built earlier fail; volatile makes the assigned values
	 * visible to every thread.
	 */
	public static volatile ListAttribute<Agreement, TerminalAgreement> terminalAgreements;
	public static volatile SingularAttribute<Agreement, Merchant> merchant;
	public static volatile SetAttribute<Agreement, Agreement> childAgreements;
	public static volatile SingularAttribute<Agreement, String> categoryCode;
	public static volatile SingularAttribute<Agreement, String> hostKey;
	public static volatile SingularAttribute<Agreement, Date> validFrom;
	public static volatile SingularAttribute<Agreement, CardAgent> cardAgent;
	public static volatile SingularAttribute<Agreement, Long> terminalType;
	public static volatile SingularAttribute<Agreement, AcquiringInstitution> acquiringInstitution;
	public static volatile SingularAttribute<Agreement, String> autoCutOffTime;
	public static volatile SingularAttribute<Agreement, String> locationId;
	public static volatile SingularAttribute<Agreement, String> optMappedMerchantId;
	public static volatile SingularAttribute<Agreement, Long> agreementpk;
	public static volatile SingularAttribute<Agreement, String> mappedMerchantId;
	public static volatile SingularAttribute<Agreement, Currency> currency;
	public static volatile SingularAttribute<Agreement, Agreement> parentAgreement;
	/**
	 * Primitive fields appear with their wrapper type, so the int status field is typed as Integer
	 * here.
	 */
	public static volatile SingularAttribute<Agreement, Integer> status;
	public static volatile SingularAttribute<Agreement, Date> validTo;
	
	/**
	 * Attribute names as text for code that needs string paths. Each name must equal its field
	 * name in Agreement, so a field rename needs a matching change here, and a mismatch only shows
	 * up when the query runs.
	 */
	public static final String TERMINAL_AGREEMENTS = "terminalAgreements";
	public static final String MERCHANT = "merchant";
	public static final String CHILD_AGREEMENTS = "childAgreements";
	public static final String CATEGORY_CODE = "categoryCode";
	public static final String HOST_KEY = "hostKey";
	public static final String VALID_FROM = "validFrom";
	public static final String CARD_AGENT = "cardAgent";
	public static final String TERMINAL_TYPE = "terminalType";
	public static final String ACQUIRING_INSTITUTION = "acquiringInstitution";
	public static final String AUTO_CUT_OFF_TIME = "autoCutOffTime";
	public static final String LOCATION_ID = "locationId";
	public static final String OPT_MAPPED_MERCHANT_ID = "optMappedMerchantId";
	public static final String AGREEMENTPK = "agreementpk";
	public static final String MAPPED_MERCHANT_ID = "mappedMerchantId";
	public static final String CURRENCY = "currency";
	public static final String PARENT_AGREEMENT = "parentAgreement";
	public static final String STATUS = "status";
	public static final String VALID_TO = "validTo";

}
