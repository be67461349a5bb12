/*
 * Checks the registry of Currency constants: lookup by numeric code, by code string and by name,
 * rejection of unknown or clashing entries, equality by code, and serialization returning the
 * registered instance.
 */
package com.obvoza.transaction.model;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidObjectException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.jupiter.api.Test;

/** The currency registry. */
class CurrencyTest {

    /**
     * Writes the object to an in-memory buffer and reads it back; closing the output stream first
     * flushes it, so the input sees the whole object.
     */
    private static Object roundTrip(Object value) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            return in.readObject();
        }
    }

    @Test
    void currenciesAreLookedUpByCodeAndName() {
        assertSame(Currency.SEK, Currency.getInstanceByCode(752));
        // The code string keeps its leading zeros, as in 008 for ALL, and getCurrencyCodeAsString
        // pads back to three digits.
        assertSame(Currency.ALL, Currency.getInstanceByCode("008"));
        assertSame(Currency.EUR, Currency.getInstanceByName("EUR"));
        assertSame(Currency.EURO, Currency.EUR);
        assertEquals("008", Currency.ALL.getCurrencyCodeAsString());
        assertEquals("752", Currency.SEK.getCurrencyCodeAsString());
        assertEquals(1000, Currency.getInstanceByName("KWD").getSubDivision());
        assertEquals("SEK", Currency.SEK.toString());
    }

    @Test
    void unknownCodesAndNamesAreRejected() {
        assertThrows(IllegalArgumentException.class, () -> Currency.getInstanceByCode(1));
        // A code string is parsed as a number, so a name passed there fails to parse. Name lookup
        // is case-sensitive, and a new name under the taken code 752 is refused while SEK stays
        // registered.
        assertThrows(NumberFormatException.class, () -> Currency.getInstanceByCode("SEK"));
        assertThrows(IllegalArgumentException.class, () -> Currency.getInstanceByName("sek"));
        assertThrows(IllegalArgumentException.class, () -> new Currency("KRONA", 752, 100));
        assertSame(Currency.SEK, Currency.getInstanceByName("SEK"));
    }

    @Test
    void equalityFollowsTheNumericCode() {
        Currency unregistered = new Currency();
        assertNotEquals(Currency.SEK, unregistered);
        assertEquals(Currency.SEK, Currency.getInstanceByCode("752"));
        // The hash is 31 plus the numeric code: 31 + 752 = 783 for SEK.
        assertEquals(31 + 752, Currency.SEK.hashCode());
        assertNotEquals(Currency.SEK, "SEK");
    }

    @Test
    void deserializationReturnsTheRegisteredInstance() throws Exception {
        assertSame(Currency.NOK, roundTrip(Currency.NOK));
        assertThrows(InvalidObjectException.class, () -> roundTrip(new Currency()));
    }
}
