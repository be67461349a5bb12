/*
 * Static JPA metamodel of TerminalAgreement, with one attribute per persistent field, for building
 * type-checked Criteria queries such as a path to the terminal or the agreement. The persistence
 * provider fills the volatile static fields when it starts, so they are null before that. Each
 * String constant holds the same field name for APIs that take attribute names as text.
 */
package com.obvoza.transaction.model;

import java.util.Map;

import javax.persistence.metamodel.ListAttribute;
import javax.persistence.metamodel.SingularAttribute;
import javax.persistence.metamodel.StaticMetamodel;

@StaticMetamodel(TerminalAgreement.class)
public abstract class TerminalAgreement_
{
    public static volatile SingularAttribute<TerminalAgreement, Long>                  terminalAgreementpk;

    public static volatile SingularAttribute<TerminalAgreement, Agreement>             agreement;

    public static volatile ListAttribute<TerminalAgreement, TerminalCardAgreement>     terminalCardAgreements;

    public static volatile SingularAttribute<TerminalAgreement, String>                mappedMerchantId;

    public static volatile SingularAttribute<TerminalAgreement, Terminal>              terminal;

    public static volatile SingularAttribute<TerminalAgreement, String>                categoryCode;

    public static volatile SingularAttribute<TerminalAgreement, Map<String, String>>   hostData;

    /**
     * These names must match the entity's field names exactly, as must the attribute fields above;
     * renaming a field in TerminalAgreement without changing both breaks queries at run time.
     */
    public static final String                                                         TERMINAL_AGREEMENTPK     = "terminalAgreementpk";

    public static final String                                                         AGREEMENT                = "agreement";

    public static final String                                                         TERMINAL_CARD_AGREEMENTS = "terminalCardAgreements";

    public static final String                                                         MAPPED_MERCHANT_ID       = "mappedMerchantId";

    public static final String                                                         TERMINAL                 = "terminal";

    public static final String                                                         CATEGORY_CODE            = "categoryCode";

    public static final String                                                         HOST_DATA                = "hostData";
}
