/*
 * Follows a settlement session through its life: a host session collects transactions, is cut off,
 * is settled into debit, credit and reversal totals, and is then confirmed against the values the
 * host reports. The tests also cover sessions built from others: merchant and acquirer sessions
 * take in settled host sessions, report sessions sum their per-terminal client sessions, and shift
 * sessions count the transactions of one terminal. settledSession builds a known three-transaction
 * session that several tests compare against. The state tests fix the order of calls: cut off,
 * then settle, with no new transactions after settling and no second settle until a settlement
 * error is confirmed.
 */
package com.obvoza.transaction.model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.Map;

import org.junit.jupiter.api.Test;

/** Settlement sessions. */
class SettlementSessionTest {

    /**
     * Each test instance gets its own fixtures, so changes such as the agent's bonus flag or the
     * agreement's cut-off times stay within one test.
     */
    private final Fixtures f = new Fixtures(1);

    /**
     * Gives the fixture terminal primary key 1 through withKey; other terminals in these tests get
     * key 2 the same way.
     */
    SettlementSessionTest() {
        Fixtures.withKey(f.terminal, "terminalpk", 1L);
    }

    /**
     * Session 7 holds a debit of 1000, a credit of 300 and a debit reversal of 200, then is cut
     * off and settled in that order, which settle requires.
     */
    private HostSession settledSession() {
        HostSession session = new HostSession(f.agreement, 7);
        session.addTransaction(f.tx(TransactionType.FINANCIAL_DEBIT, 1000));
        session.addTransaction(f.tx(TransactionType.FINANCIAL_CREDIT, 300));
        session.addTransaction(f.tx(TransactionType.REVERSAL_OF_DEBIT, 200));
        session.cutOff();
        session.settle();
        return session;
    }

    @Test
    void hostSessionSettlesTheTotalsOfItsTransactions() {
        // Host, merchant and currency come from the agreement the session was built with.
        HostSession session = settledSession();

        assertSame(f.host, session.getHost());
        assertSame(f.merchant, session.getMerchant());
        assertEquals(Currency.NOK, session.getCurrency());
        assertTrue(session.isSettled());
        assertEquals(1, session.getDebitCount());
        assertEquals(1000, session.getDebitAmount());
        assertEquals(1, session.getCreditCount());
        assertEquals(300, session.getCreditAmount());
        // reversing a debit is a credit in terminal terms
        assertEquals(1, session.getCreditByReversalCount());
        assertEquals(200, session.getCreditByReversalAmount());
        assertEquals(3, session.getTotalTxCount());
        // The net is credits minus debits: 300 + 200 - 1000 = -500.
        assertEquals(-500, session.getNetAmount());

        // Confirming with null host values counts as in balance, since there is nothing to compare
        // against.
        session.confirmSettlement(null);
        assertTrue(session.isInBalance());

        // The map holds the session id, the mapped merchant id and issuer id as strings, and the
        // net as a Long; the acquirer id key is absent here.
        Map<String, Object> params = session.getRequestParameterMap();
        assertEquals(7, params.get("sessionId"));
        assertEquals("555", params.get("mappedMerchantId"));
        assertEquals("42", params.get("hostIssuerId"));
        assertEquals(-500L, params.get("netSettlement"));
        assertFalse(params.containsKey("acquiringInstitutionId"));
    }

    @Test
    void transactionsCountOnlyAfterSettlementAndOnlyForApprovedTransactions() {
        // Totals stay at zero while transactions are added and are computed only by settle, which
        // counts the approved debit and skips the declined one.
        HostSession session = new HostSession(f.agreement, 1);
        PosTransaction tx = f.tx(TransactionType.FINANCIAL_DEBIT, 1000);
        session.addTransaction(tx);
        session.addTransaction(f.tx(f.terminal, TransactionType.FINANCIAL_DEBIT, 50, PosTransaction.DECLINED_BY_HOST));

        assertSame(session, tx.getSession());
        // The session's start time is taken from the added transaction's server time.
        assertEquals(tx.getServerTime(), session.getStartTime());
        assertEquals(0, session.getDebitCount());
        session.cutOff();
        session.settle();
        assertEquals(1, session.getDebitCount());
        assertEquals(1000, session.getDebitAmount());
    }

    @Test
    void bonusLoyaltyTransactionsAddCountsOnly() {
        // With the agent marked as a bonus loyalty card, a debit and its reversal add only to the
        // bonus counts; the debit amount stays 0.
        f.agent.setBonusLoyaltyCard(true);
        HostSession session = new HostSession(f.agreement, 1);
        session.addTransaction(f.tx(TransactionType.FINANCIAL_DEBIT, 1000));
        session.addTransaction(f.tx(TransactionType.REVERSAL_OF_DEBIT, 1000));
        session.cutOff();
        session.settle();

        assertEquals(1, session.getBonusCount());
        assertEquals(1, session.getBonusReversalCount());
        assertEquals(0, session.getDebitAmount());
        assertTrue(session.hasBonusTransactions());
    }

    @Test
    void sessionStatesGuardCutOffSettleAndNewTransactions() {
        // settle and confirm throw before cut-off, and a second cut-off throws. After settling,
        // new transactions and a second settle throw until confirmSettlementError allows settling
        // again.
        HostSession session = new HostSession(f.agreement, 1);
        assertThrows(IllegalStateException.class, session::settle);
        assertThrows(IllegalStateException.class, () -> session.confirmSettlement(null));
        session.cutOff();
        assertThrows(IllegalStateException.class, session::cutOff);
        session.settle();
        PosTransaction late = f.tx(TransactionType.FINANCIAL_DEBIT, 1);
        assertThrows(IllegalStateException.class, () -> session.addTransaction(late));
        assertThrows(IllegalStateException.class, session::settle);

        session.confirmSettlementError();
        session.settle();
        assertTrue(session.isSettled());
    }

    @Test
    void hostValuesThatDifferLeaveADiscrepancyThatAdjustsTheTotals() {
        HostSession session = settledSession();
        // The host reports one more debit worth 100 than was settled, so the discrepancy is 2 - 1
        // = 1 in count and 1100 - 1000 = 100 in amount; the credit values match.
        AbstractSession hostValues = new AbstractSession();
        hostValues.setDebitCount(2);
        hostValues.setDebitAmount(1100);
        hostValues.setCreditCount(1);
        hostValues.setCreditAmount(300);
        hostValues.setCreditByReversalCount(1);
        hostValues.setCreditByReversalAmount(200);

        session.confirmSettlement(hostValues);

        assertEquals(HostSession.OUT_OF_BALANCE, session.getConfirmStatus());
        assertEquals(1, session.getDiscrepancy().getDebitCount());
        assertEquals(100, session.getDiscrepancy().getDebitAmount());
        // Adjusted totals are the settled values plus the discrepancy, 1000 + 100 = 1100, while
        // the raw debit amount stays 1000.
        assertEquals(1100, session.getAdjustedDebitAmount());
        assertEquals(1100, session.getAdjustedValues().getDebitAmount());
        assertEquals(1000, session.getDebitAmount());

        // sumSessionAdjusted adds adjusted values, 1100 + 1000 = 2100, while sumSessions adds raw
        // values: 1000 + 1000 = 2000 in debits and 300 + 300 = 600 in credits.
        AbstractSession adjusted = HostSession.sumSessionAdjusted(Arrays.asList(session, settledSession()));
        assertEquals(2100, adjusted.getDebitAmount());
        AbstractSession plain = AbstractSession.sumSessions(Arrays.asList(session, settledSession()));
        assertEquals(2000, plain.getDebitAmount());
        assertEquals(600, plain.getCreditAmount());
    }

    @Test
    void expiryFollowsTheAgreementsAutoCutOffTimes() {
        // With no auto cut-off times there is no expiry. With times spanning the day, the next
        // cut-off falls within 24 hours from now, so a new session is not expired.
        assertNull(new HostSession(f.agreement, 1).getExpireTime());
        f.agreement.setAutoCutOffTime("00:00 23:59");
        HostSession session = new HostSession(f.agreement, 1);
        long inMillis = session.getExpireTime().getTime() - System.currentTimeMillis();
        assertTrue(inMillis >= 0 && inMillis <= 24 * 3600 * 1000L, "next cut-off within a day");
        assertFalse(session.isExpired());

        // The times are parsed when the session is created, so an unparseable value makes the
        // constructor throw IllegalStateException.
        f.agreement.setAutoCutOffTime("noon");
        assertThrows(IllegalStateException.class, () -> new HostSession(f.agreement, 1));
    }

    @Test
    void clientSessionsAreKeptPerTerminalUnderTheirMaster() {
        // getClientSession creates one client session per terminal on its first call and returns
        // that instance afterwards. The client session is linked to the report as its master and
        // takes the report's currency; the report itself has no master.
        ReportSession report = new ReportSession(f.merchant, 3, Currency.NOK);
        Terminal other = Fixtures.withKey(new Terminal(), "terminalpk", 2L);
        other.setTerminalId(99);
        f.merchant.addTerminal(other);

        ClientSession first = report.getClientSession(f.terminal);
        assertSame(first, report.getClientSession(f.terminal));
        assertNotSame(first, report.getClientSession(other));
        assertSame(report, first.getMasterSession());
        assertEquals(Currency.NOK, first.getCurrency());
        assertNull(report.getMasterSession());

        HostSession host = new HostSession(f.agreement, 1);
        assertSame(host, new ClientSession(host, f.terminal).getMasterSession());
        // A bare new terminal is rejected when a client session is built for it.
        assertThrows(IllegalArgumentException.class, () -> new ClientSession(host, new Terminal()));
    }

    @Test
    void reportSessionSumsItsClientSessionsAtCutOffAndConfirms() {
        ReportSession report = new ReportSession(f.merchant, 3, Currency.NOK);
        // Cut-off sums the client sessions into the report, so 500 added to one client session
        // becomes the report's debit amount.
        report.getClientSession(f.terminal).addDebit(500);
        report.cutOff();
        assertTrue(report.isCutOff());
        assertEquals(500, report.getDebitAmount());
        assertThrows(IllegalStateException.class, report::cutOff);

        AbstractSession hostValues = new AbstractSession();
        hostValues.setDebitCount(1);
        hostValues.setDebitAmount(600);
        // The host reports 600 against 500, which leaves the report out of balance with 600 as the
        // adjusted debit. Confirming again with null puts it back in balance, so each confirm
        // replaces the previous result.
        report.confirmSettlement(hostValues);
        assertFalse(report.isInBalance());
        assertEquals(600, report.getAdjustedDebitAmount());

        report.confirmSettlement(null);
        assertTrue(report.isInBalance());
    }

    @Test
    void merchantAndAcquirerSessionsCarryEveryCounterOfTheirHostSessions() {
        HostSession session = settledSession();
        // These counters are set after settling to check that the sums carry non-reimbursable and
        // bonus counters as well as the settled totals.
        session.setNonReimbursableCount(2);
        session.setNonReimbursableAmount(70);
        session.setBonusCount(3);
        session.setBonusReversalCount(1);

        MerchantSession merchantSession = new MerchantSession(f.merchant, Currency.NOK, 1);
        // The merchant session is given the host session with addSession and its values with
        // addValuesFrom, while the acquirer session reaches the same sums through addSession
        // alone.
        merchantSession.addSession(session);
        merchantSession.addValuesFrom(session);
        AcquiringInstitutionSession acquirerSession =
                new AcquiringInstitutionSession(new AcquiringInstitution(), f.agent, Currency.NOK, 1);
        acquirerSession.addSession(session);

        for (AbstractSession sum : Arrays.asList(merchantSession, acquirerSession)) {
            assertEquals(session.getDebitAmount(), sum.getDebitAmount());
            assertEquals(session.getCreditByReversalAmount(), sum.getCreditByReversalAmount());
            assertEquals(2, sum.getNonReimbursableCount());
            assertEquals(70, sum.getNonReimbursableAmount());
            assertEquals(3, sum.getBonusCount());
            assertEquals(1, sum.getBonusReversalCount());
        }
        assertSame(merchantSession, session.getMerchantSession());
        assertSame(session, merchantSession.getSessionOf(f.agreement));
        assertSame(acquirerSession, session.getAcquiringInstitutionSession());
        assertSame(session, acquirerSession.getSessionOf(f.agreement));
    }

    @Test
    void aHostSessionBelongsToOneMerchantAndOneAcquirerSession() {
        // Adding the same host session twice to its acquirer session counts it once. A session
        // that already belongs to one merchant or acquirer session is rejected by another one with
        // a different id, and the other session's totals stay at 0.
        HostSession session = settledSession();
        new MerchantSession(f.merchant, Currency.NOK, 1).addSession(session);
        AcquiringInstitutionSession acquirerSession = new AcquiringInstitutionSession(null, f.agent, Currency.NOK, 1);
        acquirerSession.addSession(session);
        acquirerSession.addSession(session);
        assertEquals(session.getDebitAmount(), acquirerSession.getDebitAmount());

        MerchantSession otherMerchantSession = new MerchantSession(f.merchant, Currency.NOK, 2);
        assertThrows(IllegalArgumentException.class, () -> otherMerchantSession.addSession(session));
        AcquiringInstitutionSession otherAcquirerSession = new AcquiringInstitutionSession(null, f.agent, Currency.NOK, 2);
        assertThrows(IllegalArgumentException.class, () -> otherAcquirerSession.addSession(session));
        assertEquals(0, otherAcquirerSession.getDebitAmount());
    }

    @Test
    void shiftSessionCountsItsTerminalsTransactions() {
        // The reversal of a declined debit adds nothing, and the reversal of a credit counts as a
        // debit by reversal, giving a debit of 1000, 0 credit by reversal and 100 debit by
        // reversal.
        ShiftSession shift = new ShiftSession(f.terminal, f.agreement, "S1");
        shift.addTransaction(f.tx(TransactionType.FINANCIAL_DEBIT, 1000));
        PosTransaction declined = f.tx(f.terminal, TransactionType.FINANCIAL_DEBIT, 400, PosTransaction.DECLINED_BY_HOST);
        PosTransaction reversalOfDeclined = f.tx(TransactionType.REVERSAL_OF_DEBIT, 400);
        reversalOfDeclined.setLinkedTx(declined);
        shift.addTransaction(reversalOfDeclined);
        PosTransaction credit = f.tx(TransactionType.FINANCIAL_CREDIT, 100);
        PosTransaction reversalOfCredit = f.tx(TransactionType.REVERSAL_OF_CREDIT, 100);
        reversalOfCredit.setLinkedTx(credit);
        shift.addTransaction(reversalOfCredit);

        assertEquals(1000, shift.getDebitAmount());
        assertEquals(0, shift.getCreditByReversalAmount());
        assertEquals(100, shift.getDebitByReversalAmount());
        assertSame(shift, reversalOfDeclined.getShift());

        // A transaction from another terminal is refused with an AssertionError.
        Terminal other = Fixtures.withKey(new Terminal(), "terminalpk", 2L);
        PosTransaction elsewhere = f.tx(other, TransactionType.FINANCIAL_DEBIT, 1, PosTransaction.APPROVED_BY_HOST);
        assertThrows(AssertionError.class, () -> shift.addTransaction(elsewhere));
    }
}
