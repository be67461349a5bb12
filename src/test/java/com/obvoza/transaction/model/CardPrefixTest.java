/*
 * Checks the card prefix (BIN) model in memory, with no database: a projection's validity window
 * and its conversion to a prefix entity, the counters on prefix files and versions, the copying of
 * a card type, and the lookups on the card product, account type and source enums. Each test
 * builds its own objects, so the tests share no state.
 */
package com.obvoza.transaction.model;

import static org.junit.jupiter.api.Assertions.*;

import com.obvoza.transaction.projection.CardPrefixProjection;
import com.obvoza.transaction.type.AccountType;
import com.obvoza.transaction.type.BinSource;
import com.obvoza.transaction.type.CardProduct;

import java.util.Collections;
import java.util.Date;

import org.junit.jupiter.api.Test;

/** Card prefix (BIN) data. */
class CardPrefixTest {

    /**
     * One day in milliseconds (24 × 60 × 60 × 1000); validity dates are set relative to the
     * current clock by this amount.
     */
    private static final long DAY = 86_400_000L;

    private static CardTypeNew visaType() {
        CardTypeNew type = new CardTypeNew();
        type.setId(7L);
        type.setTypeId(4);
        type.setDefaultTypeId(1);
        type.setName("Visa");
        type.setEmvApplication(Collections.singleton(new EmvApplication()));
        return type;
    }

    @Test
    void aValidProjectionBecomesACardPrefix() {
        CardPrefixProjection projection = new CardPrefixProjection();
        projection.setId(3);
        projection.setPrefixStart(400000L);
        projection.setPrefixStop(499999L);
        projection.setCardType(visaType());
        projection.setIdentifier("bin-3");
        projection.setPrepaid(true);
        // A validFrom one day in the past puts the present inside the window, and toString then
        // reports isValid=true.
        projection.setValidFrom(new Date(System.currentTimeMillis() - DAY));
        assertTrue(projection.isValid());

        CardPrefixNew prefix = projection.toCardPrefixNew();
        // The projection's int id 3 comes back as a Long of 3, while the card type is the same
        // instance rather than a copy.
        assertEquals(Long.valueOf(3), prefix.getId());
        assertEquals(Long.valueOf(499999), prefix.getPrefixStop());
        assertEquals("bin-3", prefix.getIdentifier());
        assertEquals(Boolean.TRUE, prefix.getPrepaid());
        assertSame(projection.getCardType(), prefix.getCardType());
        assertTrue(projection.toString().contains("isValid=true"));
    }

    @Test
    void validityBoundsAreExclusiveAndOpenWhenNull() {
        CardPrefixProjection projection = new CardPrefixProjection();
        // With both bounds null, the window is open on each side, so a bare projection is valid.
        assertTrue(projection.isValid());
        projection.setValidTo(new Date(System.currentTimeMillis() - DAY));
        assertFalse(projection.isValid());
        projection.setValidTo(new Date(System.currentTimeMillis() + DAY));
        assertTrue(projection.isValid());
        // Half a day ahead is still before the one-day validTo, so only the lower bound makes this
        // false.
        projection.setValidFrom(new Date(System.currentTimeMillis() + DAY / 2));
        assertFalse(projection.isValid());
    }

    @Test
    void filesAndVersionsTrackParsing() {
        CardPrefixFile file = new CardPrefixFile();
        file.failed();
        file.failed();
        file.failed();
        // Three failures leave a count of 2, and success(9) then resets the count to 0, stores
        // version 9 and sets the parse date.
        assertEquals(Integer.valueOf(2), file.getFailed());
        file.success(9);
        assertEquals(Integer.valueOf(0), file.getFailed());
        assertEquals(Integer.valueOf(9), file.getVersion());
        assertNotNull(file.getParsed());

        CardPrefixVersion version = new CardPrefixVersion();
        version.setCurrentVersion(3);
        version.setLatest(3);
        // Both versions start at 3, so increment moves latest to 4 and current follows. With
        // current set back to 2, the next call gives 5 and current stays at 2.
        assertEquals(4, version.increment());
        assertEquals(Integer.valueOf(4), version.getCurrentVersion());
        version.setCurrentVersion(2);
        assertEquals(5, version.increment());
        assertEquals(Integer.valueOf(2), version.getCurrentVersion());
    }

    @Test
    void cardTypeCopiesLeaveTheApplicationsBehind() {
        CardTypeNew copy = CardTypeNew.from(visaType());
        assertEquals(Long.valueOf(7), copy.getId());
        assertEquals(Integer.valueOf(4), copy.getTypeId());
        assertEquals(Integer.valueOf(1), copy.getDefaultTypeId());
        assertEquals("Visa", copy.getName());
        assertNull(copy.getEmvApplications());
        assertEquals("CardType [id=7, name=Visa, typeId=4, defaultTypeId=1]", copy.toString());
    }

    @Test
    void cardProductsAreFoundByTheirCodes() {
        // fromString matches codes in lower case (visa_dankort) and upper case (VIRTUAL_VISA), as
        // well as codes such as visa classic and MC that differ from the constant names; an
        // unknown code gives null.
        assertSame(CardProduct.VISA, CardProduct.fromString("visa classic"));
        assertSame(CardProduct.MASTERCARD, CardProduct.fromString("MC"));
        assertSame(CardProduct.VISA_DANKORT, CardProduct.fromString("visa_dankort"));
        assertSame(CardProduct.VIRTUAL_VISA, CardProduct.fromString("VIRTUAL_VISA"));
        assertSame(CardProduct.VIRTUAL_MC, CardProduct.fromString("virtual_mc"));
        assertNull(CardProduct.fromString("unknown"));
        // valueOf takes a numeric code as a long or an int: 4 is VISA, 0 is AMEX, and 99 matches
        // nothing.
        assertSame(CardProduct.VISA, CardProduct.valueOf(4L));
        assertSame(CardProduct.AMEX, CardProduct.valueOf(0));
        assertNull(CardProduct.valueOf(99));

        // Here the flag changes the answer only for AMEX: MAESTRO is eligible without it, and
        // DINERS is refused even with it.
        assertTrue(CardProduct.is3DSecureEligible(CardProduct.MAESTRO, false));
        assertFalse(CardProduct.is3DSecureEligible(CardProduct.AMEX, false));
        assertTrue(CardProduct.is3DSecureEligible(CardProduct.AMEX, true));
        assertFalse(CardProduct.is3DSecureEligible(CardProduct.DINERS, true));
        assertEquals("cardVirtMC", CardProduct.VIRTUAL_MC.gaugeName());
    }

    @Test
    void accountTypesAndSourcesAreLookedUp() {
        // AccountType is found by its display text, Credit Card, not by the constant name
        // CREDITCARD; code 2 has no match.
        assertSame(AccountType.CREDITCARD, AccountType.fromString("Credit Card"));
        assertNull(AccountType.fromString("CREDITCARD"));
        assertSame(AccountType.DEBITCARD, AccountType.valueOf(1));
        assertNull(AccountType.valueOf(2));
        assertEquals("sourceVisaMC", BinSource.VISA_MC.gaugeName());
        assertNull(BinSource.UNUSED.gaugeName());
    }
}
