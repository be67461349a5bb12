/*
 * Lists known card brands, each with a code string and a metric gauge name. Free text is mapped to
 * a brand by substring match on the codes, and the numeric valueOf overloads map ordinals back to
 * constants, so declaration order is part of the contract. is3DSecureEligible decides per brand
 * whether 3D Secure applies.
 */
package com.obvoza.transaction.type;

import java.util.Locale;

public enum CardProduct {
    AMEX("AMEX", "cardAmex"),
    DINERS("DINERS", "cardDiners"),
    MASTERCARD("MC", "cardMasterCard"),
    MAESTRO("MAESTRO", "cardMaestro"),
    VISA("VISA", "cardVisa"),
    VISA_DANKORT("VISA_DANKORT", "cardVisaDK"),
    DANKORT("DANKORT", "cardDankort"),
    EUROCARD("EUROCARD", "cardEuroCard"),
    KOPKORT("KOEPKORT", "cardKopkort"),
    BANKKORT("BANKKORT", "cardBankkort"),
    FINAX("FINAX", "cardFinax"),
    JCB("JCB", "cardJCB"),
    ELECTRON("ELECTRON", "cardElectron"),
    CHINA_UNION_PAY("CUP", "cardChinaUnio"),

    FORBRUGSFORENINGEN("FORBRUGSFORENINGEN", "cardForbrugsf"),
    IKANO_KONTO("IKANO_KONTO", "cardIkano"),
    LIC_KORT("LIC_KORT", "cardLIC"),
    FDM("FDM", "cardFDM"),
    VIRTUAL_VISA("VIRTUAL_VISA","cardVirtVisa"),
    VIRTUAL_MC("VIRTUAL_MC","cardVirtMC"),
    LINDEX("LINDEX","cardLindex"),
    LO_ENTERCARD("LO_ENTERCARD","cardLOEnter"),
    LO_PLUS_GULDKORT("LO_PLUS_GULDKORT","cardLOPlusGuld"),
    BANKAXEPT("BANKAXEPT","cardBankaxept"),
    ICA("ICA","cardIca")
    ;

    /**
     * Code returned by toString and searched for by fromString; it can differ from the constant
     * name, as with MASTERCARD's MC or KOPKORT's KOEPKORT.
     */
    private final String value;
    private final String gaugeName;

    private CardProduct(String value, String gaugeName) {
        this.value = value;
        this.gaugeName = gaugeName;
    }

    /**
     * Upper-cases the input and returns the first constant in declaration order whose code appears
     * anywhere in it; "mc debit" becomes "MC DEBIT", contains "MC", and yields MASTERCARD. A null
     * input throws, and text with no code returns null.
     */
    public static CardProduct fromString(String value) {
        for (CardProduct t : CardProduct.values()) {
            // VISA DANKORT, VIRTUAL_VISA and VIRTUAL_MC must be matched first since VISA and MC
            // are also matched, leading to false results
            if (value.toUpperCase(Locale.US).contains("VISA_DANKORT"))
                return VISA_DANKORT;
            if (value.toUpperCase(Locale.US).contains("VIRTUAL_VISA"))
                return VIRTUAL_VISA;
            if (value.toUpperCase(Locale.US).contains("VIRTUAL_MC"))
                return VIRTUAL_MC;
            if (value.toUpperCase(Locale.US).contains(t.toString()))
                return t;
        }

        return null;
    }

    /**
     * Treats the number as an ordinal: 4 returns VISA, since AMEX is 0. Out-of-range values return
     * null, and a null argument fails on unboxing.
     */
    public static CardProduct valueOf(Long value) {
        if (value >= 0 && value < CardProduct.values().length) {
            return CardProduct.values()[value.intValue()];
        }

        return null;
    }

    public static CardProduct valueOf(Integer value) {
        if (value >= 0 && value < CardProduct.values().length) {
            return CardProduct.values()[value];
        }

        return null;
    }

    /**
     * Check if CardProduct is eligible for 3D Secure
     */
    public static boolean is3DSecureEligible(CardProduct cardProduct, boolean safeKeyEnabled) {
        switch (cardProduct) {
        case VISA:
        case VISA_DANKORT:
        case MASTERCARD:
        case EUROCARD:
        case MAESTRO:
            return true;
        case AMEX:
            return safeKeyEnabled;
        default:
            return false;
        }
    }

    @Override
    public String toString() {
        if (null == value) {
            return "";
        }
        return value;
    }
    /**
     * Name to be used for Gauge metric
     */
    public String gaugeName() {
        return gaugeName;
    }

}
