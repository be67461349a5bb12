/*
 * Lists the sources of BIN data, each with a display value and a gauge name.
 */
package com.obvoza.transaction.type;

public enum BinSource {

    MANUAL("Manual", "sourceManual"),
    /**
     * Its gauge name is null, so gaugeName returns null for this constant.
     */
    UNUSED("no longer used swedbank prefix file", null),
    VISA_MC("visaMM", "sourceVisaMC"),
    DINERS("Diners", "sourceDiners"),
    AMEX("Amex", "sourceAmex"),
    ;

    private final String value;
    private final String gaugeName;

    BinSource(String value, String gaugeName) {
        this.value = value;
        this.gaugeName = gaugeName;
    }

    public String getValue() {
        return value;
    }

    public String gaugeName() {
        return gaugeName;
    }

}
