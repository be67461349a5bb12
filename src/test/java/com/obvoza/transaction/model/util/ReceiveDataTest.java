/*
 * Checks how ReceiveData flattens an XML request whose elements carry tag attributes into lookups
 * by tag number and by a path of name-tag pairs joined with underscores. It also checks how it
 * handles repeated tags, malformed input and external entities.
 */
package com.obvoza.transaction.model.util;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/** Flattening an XML request. */
class ReceiveDataTest {

    @Test
    void valuesAreKeyedByTagAndByPath() {
        ReceiveData data = new ReceiveData("<msg tag=\"1\"><f tag=\"2\">4142</f><g tag=\"3\"><h tag=\"4\">x</h></g></msg>");

        assertEquals("4142", data.get("2"));
        // getStr reads the value as pairs of hex digits, so 4142 becomes AB.
        assertEquals("AB", data.getStr("2"));
        assertEquals("4142", data.getPrefixed("msg-1_f-2"));
        assertEquals("x", data.getPrefixed("msg-1_g-3_h-4"));
        // A parent's tag maps to the text of its descendants joined in order, here 4142 then x.
        assertEquals("4142x", data.get("1"));
        assertEquals("x", data.getValue("msg-1_g-3_h-4"));
        assertEquals("x", data.getValue("4"));
        assertNull(data.getStr("9"));
    }

    @Test
    void aRepeatedTagKeepsTheLastValue() {
        ReceiveData data = new ReceiveData("<m tag=\"0\"><f tag=\"2\">a</f><f tag=\"2\">b</f></m>");
        assertEquals("b", data.get("2"));
        // An input of three digits leaves its last digit without a partner, and the call throws.
        assertThrows(StringIndexOutOfBoundsException.class, () -> data.toStr("414"));
    }

    @Test
    void malformedXmlIsReportedAndSkipped() {
        PrintStream console = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        ReceiveData data = new ReceiveData();
        try {
            data.parse("<msg tag=\"1\"><f tag=\"2\">41</msg>");
        } finally {
            // System.out is restored in finally, so later output is not captured even if parsing
            // throws.
            System.setOut(console);
        }
        assertTrue(printed.toString().startsWith("Can not parse XML request"));
        assertNull(data.get("2"));
        assertNull(data.getValue("msg-1"));
    }

    @Test
    void externalEntitiesAreNotRead() throws Exception {
        Path secret = Files.createTempFile("entity", ".txt");
        Files.writeString(secret, "secret");
        ReceiveData data = new ReceiveData("<!DOCTYPE r [<!ENTITY e SYSTEM \"" + secret.toUri()
                + "\">]><r tag=\"0\"><a tag=\"1\">before-&e;-after</a></r>");
        // The file is deleted only after construction, so any read would already have happened;
        // the entity expands to nothing instead of the file's text.
        Files.delete(secret);
        assertEquals("before--after", data.get("1"));
    }
}
