/*
 * Checks how Authorization links PosTransactions, numbers the links, and totals authorized and
 * captured amounts and tips while leaving out declined and reversed transactions. Transactions
 * come from stored, which gives each one a distinct txId in creation order; the authorization
 * matches transactions on that txId.
 */
package com.obvoza.transaction.model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/** Authorization grouping. */
class AuthorizationTest {

    private final Fixtures f = new Fixtures(1);
    /**
     * Each test gets its own instance, so txIds restart at 1 in every test.
     */
    private long nextTxId = 1;

    /** A stored transaction: its txId is what the authorization matches on. */
    private PosTransaction stored(TransactionType type, long amount, int hostStatus, Long extraAmount) {
        PosTransaction tx = f.tx(f.terminal, type, amount, hostStatus);
        tx.setExtraAmount(extraAmount);
        return Fixtures.withKey(tx, "txId", nextTxId++);
    }

    @Test
    void transactionsAreGroupedInSequenceAndSummed() {
        Authorization authorization = new Authorization();
        PosTransaction preAuth = stored(TransactionType.AUTHORIZATION, 1000, PosTransaction.APPROVED_BY_HOST, 100L);
        preAuth.setServiceType(ServiceType.PRE_AUTHORISATION);
        PosTransaction increment = stored(TransactionType.AUTHORIZATION, 500, PosTransaction.PENDING, null);
        PosTransaction capture = stored(TransactionType.FINANCIAL_DEBIT, 1200, PosTransaction.APPROVED_BY_HOST, 200L);
        PosTransaction refund = stored(TransactionType.FINANCIAL_CREDIT, 300, PosTransaction.APPROVED_BY_HOST, 50L);
        for (PosTransaction tx : Arrays.asList(preAuth, increment, capture, refund)) {
            authorization.addTransaction(tx);
        }

        // Sequence numbers follow the order of addition from 1: preAuth 1, increment 2, capture 3
        // and refund 4.
        assertEquals(3, authorization.getTransactionBySequenceNumber(3).getSequenceNumber());
        assertSame(capture, authorization.getTransactionBySequenceNumber(3).getTransaction());
        assertSame(authorization, authorization.getTransactions().get(0).getAuthorization());
        // The pending increment counts as an authorization, together with the pre-authorization.
        assertEquals(2, authorization.numberOfAuthorizations());
        assertEquals(1, authorization.numberOfDebits());
        // 1000 + 500 = 1500, so the pending increment's amount is included.
        assertEquals(1500, authorization.calculateAuthorizedAmount());
        // 1200 − 300 = 900, so the approved credit is subtracted from the captured debit.
        assertEquals(900, authorization.calculateCapturedAmount());
        // Only the pre-authorization's extra amount of 100 is counted. The increment's null extra
        // adds nothing.
        assertEquals(100L, authorization.calculateAuthorizedTipsAmount());
        // The result is 200, the capture's extra alone. Unlike the amount, the refund's 50 is not
        // subtracted.
        assertEquals(200, authorization.calculateCapturedTipAmount());
        assertEquals(Arrays.asList(capture, refund), authorization.getFinancialTranasctions());
        assertSame(preAuth, authorization.getOriginalAuthorization());
    }

    @Test
    void aTransactionIsLinkedOnceAndCanBeRemoved() {
        Authorization authorization = new Authorization();
        PosTransaction first = stored(TransactionType.AUTHORIZATION, 1000, PosTransaction.APPROVED_BY_HOST, null);
        PosTransaction second = stored(TransactionType.AUTHORIZATION, 200, PosTransaction.APPROVED_BY_HOST, null);
        authorization.addTransaction(first);
        AuthorizationTransaction link = authorization.addTransaction(second);

        // A second add of the same transaction returns null and creates no link.
        assertNull(authorization.addTransaction(second));
        assertTrue(authorization.hasTransaction(second));
        assertEquals(2, link.getSequenceNumber());

        assertTrue(authorization.removeTransaction(first));
        assertFalse(authorization.hasTransaction(first));
        assertFalse(authorization.removeTransaction(first));
        // Removal does not renumber the links, so the second link keeps 2.
        assertSame(link, authorization.getTransactionBySequenceNumber(2));
        // The re-added transaction gets 3, not 2. After the removal only one link remains, so
        // numbers are not reused.
        assertEquals(3, authorization.addTransaction(first).getSequenceNumber());

        PosTransaction unsaved = new PosTransaction();
        assertFalse(authorization.hasTransaction(unsaved));
        // a link without a txId matches no other transaction
        assertNotNull(authorization.addTransaction(unsaved));
        PosTransaction later = stored(TransactionType.AUTHORIZATION, 300, PosTransaction.APPROVED_BY_HOST, null);
        // later is still added after the unsaved link, because a link with a null txId matches
        // nothing.
        assertNotNull(authorization.addTransaction(later));
        assertTrue(authorization.removeTransaction(later));
    }

    @Test
    void reversedAndDeclinedTransactionsDoNotCount() {
        Authorization authorization = new Authorization();
        PosTransaction declined = stored(TransactionType.AUTHORIZATION, 1000, PosTransaction.DECLINED_BY_HOST, null);
        PosTransaction reversed = stored(TransactionType.FINANCIAL_DEBIT, 700, PosTransaction.APPROVED_BY_HOST, 70L);
        // Giving the debit a linked reversal is what removes it from the captured totals and the
        // debit count.
        reversed.setLinkedTx(stored(TransactionType.REVERSAL_OF_DEBIT, 700, PosTransaction.APPROVED_BY_HOST, null));
        PosTransaction preAuth = stored(TransactionType.AUTHORIZATION, 400, PosTransaction.APPROVED_BY_HOST, null);
        preAuth.setServiceType(ServiceType.PRE_AUTHORISATION);
        authorization.addTransaction(declined);
        authorization.addTransaction(reversed);
        authorization.addTransaction(preAuth);

        // Only the approved pre-authorization's 400 counts. The declined 1000 is left out.
        assertEquals(400, authorization.calculateAuthorizedAmount());
        assertEquals(0, authorization.calculateCapturedAmount());
        assertEquals(0, authorization.calculateCapturedTipAmount());
        assertEquals(0, authorization.numberOfDebits());
        assertSame(preAuth, authorization.getOriginalAuthorization());
        // An authorization with no transactions has no original authorization.
        assertNull(new Authorization().getOriginalAuthorization());
    }
}
