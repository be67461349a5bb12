/*
 * Checks a terminal's version strings, temporary lock and support codes, key state, host state
 * lookup, model state and identity. Version strings are parsed into an int and printed back, and
 * the tests fix how malformed, empty, oversized and old-scheme values behave. Lock and support
 * codes are six digits built from terminal data and a date, and the tests fix which inputs change
 * them.
 */
package com.obvoza.transaction.model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

/** Terminal rules. */
class TerminalTest {

    /**
     * A new fixture terminal for each test instance, so setters used in one test do not affect
     * another.
     */
    private final Terminal terminal = new Fixtures(1).terminal;

    @Test
    void versionStringsRoundTripThroughTheirEncoding() {
        // A parsed string prints back unchanged, RC suffix included. A missing fourth part prints
        // as 0, and a three-part string with a trailing dot prints as 0 with RC.
        int encoded = Terminal.parseTerminalVersionString("1.2.3.4");
        assertEquals(0x01020309, encoded);
        assertEquals("1.2.3.4", Terminal.createTerminalVersionString(encoded));
        assertEquals("1.2.3.20 RC", Terminal.createTerminalVersionString(Terminal.parseTerminalVersionString("1.2.3.20 RC")));
        assertEquals("1.2.3.0", Terminal.createTerminalVersionString(Terminal.parseTerminalVersionString("1.2.3")));
        assertEquals("1.2.3.0 RC", Terminal.createTerminalVersionString(Terminal.parseTerminalVersionString("1.2.3.")));
        // Oversized parts are clamped, not rejected: the first part caps at 127 and each of the
        // others at 255.
        assertEquals("127.255.3.0", Terminal.createTerminalVersionString(Terminal.parseTerminalVersionString("300.999.3")));
        assertEquals("127.1.1.0", Terminal.createTerminalVersionString(Terminal.parseTerminalVersionString("9999999999.1.1")));
        assertEquals("1.255.0.0", Terminal.createTerminalVersionString(Terminal.parseTerminalVersionString("1.99999999999.0")));

        terminal.setTerminalVersionString("2.0.1.7");
        assertEquals("2.0.1.7", terminal.getTerminalVersionString());
    }

    @Test
    void malformedVersionsGiveMinusOneAndEmptyGivesZero() {
        // Fewer than three parts, an empty or non-numeric part, a first part of 0, or two parts
        // with a trailing dot give -1, printed as INVALID; null and empty give 0, printed as N/A.
        for (String bad : new String[] {"x", "1", "1.2", "0.1.2", "1..3", "1.2.", "1.2.x"}) {
            assertEquals(-1, Terminal.parseTerminalVersionString(bad), bad);
        }
        assertEquals(0, Terminal.parseTerminalVersionString(null));
        assertEquals(0, Terminal.parseTerminalVersionString(""));
        assertEquals("N/A", Terminal.createTerminalVersionString(0));
        assertEquals("INVALID", Terminal.createTerminalVersionString(-1));
        // The setter stores -1 for a bad string instead of throwing, so the getter prints INVALID.
        terminal.setTerminalVersionString("1.2.x");
        assertEquals("INVALID", terminal.getTerminalVersionString());
    }

    @Test
    void anOldSchemeVersionIsConvertedWhenRead() {
        // the old scheme had no patch byte: 0x010205 is 1.2.5
        assertEquals("1.2.5.0", Terminal.createTerminalVersionString(0x010205));
        // The old-scheme value is written straight into the field, which shows the getter converts
        // it when read while the printed string stays the same.
        Fixtures.withKey(terminal, "terminalVersion", 0x010205);
        assertEquals(0x01020501, terminal.getTerminalVersion());
        assertEquals("1.2.5.0", terminal.getTerminalVersionString());
        // 0x01000000 is the lowest value of the new scheme
        terminal.setTerminalVersionString("1.0.0.0 RC");
        assertEquals("1.0.0.0 RC", terminal.getTerminalVersionString());
    }

    @Test
    void lockCodesDependOnPedLockTypeAndDayButNotYear() {
        // With no PED id, no lock code is produced. With one, the code is six digits and changes
        // with the PED id, the lock type and the day, but not with the year.
        Calendar day = new GregorianCalendar(2026, Calendar.MARCH, 5);
        terminal.generateTempLockCode(Terminal.LockType.FULL_LOCK, day);
        assertNull(terminal.getTempLockCode());

        terminal.setPedId(42);
        terminal.generateTempLockCode(Terminal.LockType.FULL_LOCK, day);
        String full = terminal.getTempLockCode();
        assertTrue(full.matches("\\d{6}"), full);
        // The same day and month in a later year, passed as a Date, gives the same code as the
        // Calendar form.
        terminal.generateTempLockCode(Terminal.LockType.FULL_LOCK, new GregorianCalendar(2030, Calendar.MARCH, 5).getTime());
        assertEquals(full, terminal.getTempLockCode());
        terminal.generateTempLockCode(Terminal.LockType.TRANSACTION_LOCK, day);
        assertNotEquals(full, terminal.getTempLockCode());
        terminal.generateTempLockCode(Terminal.LockType.FULL_LOCK, new GregorianCalendar(2026, Calendar.MARCH, 6));
        assertNotEquals(full, terminal.getTempLockCode());
        terminal.setPedId(43);
        terminal.generateTempLockCode(Terminal.LockType.FULL_LOCK, day);
        assertNotEquals(full, terminal.getTempLockCode());
    }

    @Test
    void supportCodesOfVersionTwoAlsoDependOnTheYear() {
        // Version 1 support codes ignore the year, version 2 codes depend on it, and the two
        // versions give different codes for the same day.
        Calendar thisYear = new GregorianCalendar(2026, Calendar.MARCH, 5);
        Calendar nextYear = new GregorianCalendar(2027, Calendar.MARCH, 5);
        String code = Terminal.createSupportCode("1", thisYear);
        assertTrue(code.matches("\\d{6}"), code);
        assertEquals(code, Terminal.createSupportCode("1", nextYear));
        assertNotEquals(Terminal.createSupportCode("2", thisYear), Terminal.createSupportCode("2", nextYear));
        assertNotEquals(code, Terminal.createSupportCode("2", thisYear));
        // generateSupportCode uses the current date, so it matches createSupportCode called with a
        // new calendar.
        terminal.generateSupportCode("2");
        assertEquals(Terminal.createSupportCode("2", new GregorianCalendar()), terminal.getSupportCode());
    }

    @Test
    void keysHostStatesAndModelState() {
        // PPP key data sets both the PPP check and the general key-loaded check, and reset clears
        // it.
        assertFalse(terminal.hasPppCommunicationKey());
        terminal.setPppCommunicationKeyData("key");
        assertTrue(terminal.isPppCommunicationKeyLoaded());
        assertTrue(terminal.isKeyLoaded());
        terminal.resetPppCommunicationKey();
        assertFalse(terminal.hasPppCommunicationKey());

        // Client local key data can be set only once; a second set throws IllegalStateException.
        terminal.setClientLocalKeyData("local");
        assertThrows(IllegalStateException.class, () -> terminal.setClientLocalKeyData("local"));

        // Host states are matched by host id, not by name or instance. Adding a state links it
        // back to the terminal, and adding the same state twice keeps one copy.
        assertNull(terminal.getTerminalHostState(new Host(1, "h")));
        TerminalHostState state = new TerminalHostState();
        state.setHost(new Host(1, "h"));
        terminal.addTerminalHostState(state);
        assertSame(terminal, state.getTerminal());
        assertTrue(terminal.getTerminalHostStates().contains(state));
        terminal.addTerminalHostState(state);
        assertEquals(1, terminal.getTerminalHostStates().size());
        assertSame(state, terminal.getTerminalHostState(new Host(1, "same id")));
        assertNull(terminal.getTerminalHostState(new Host(2, "h")));

        // setModelLoaded makes the terminal current, and a new configuration makes it not current
        // again.
        assertFalse(terminal.isCurrentModel());
        terminal.setModelLoaded();
        assertTrue(terminal.isCurrentModel());
        terminal.setConfiguration(new TerminalConfiguration());
        assertFalse(terminal.isCurrentModel());

        // Two fixture terminals are equal and hash alike, so the set keeps one. A terminal with
        // the same terminal id but no key is not equal to the fixture terminal, in either
        // direction.
        assertEquals("1001-11", terminal.toString());
        assertEquals(1, new HashSet<>(Arrays.asList(terminal, new Fixtures(1).terminal)).size());
        Terminal unassigned = new Terminal();
        unassigned.setTerminalId(terminal.getTerminalId());
        assertFalse(unassigned.equals(terminal) || terminal.equals(unassigned));
        // Attendance levels are looked up by id, and an unknown id throws
        // IllegalArgumentException.
        assertEquals(DeviceAttendanceLevel.ATTENDED, terminal.getDeviceAttendance());
        assertSame(DeviceAttendanceLevel.UNATTENDED, DeviceAttendanceLevel.fromId(3));
        assertThrows(IllegalArgumentException.class, () -> DeviceAttendanceLevel.fromId(4));
    }
}
