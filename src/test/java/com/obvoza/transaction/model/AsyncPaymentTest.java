/*
 * Moves an AsyncPayment through its statuses and checks which changes it refuses with
 * IllegalStateException. It also checks when isActive reports true and that the reasons passed to
 * recordFailure and recordDecline are kept. JUnit creates a new instance for each test method, so
 * each test starts with a fresh PENDING payment for the fixture terminal.
 */
package com.obvoza.transaction.model;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.base.Optional;

import com.obvoza.transaction.model.AsyncPayment.DeclineReason;
import com.obvoza.transaction.model.AsyncPayment.FailureReason;
import com.obvoza.transaction.model.AsyncPayment.Status;

import org.junit.jupiter.api.Test;

/** Asynchronous payment lifecycle. */
class AsyncPaymentTest {

    private final Fixtures f = new Fixtures(1);
    private final AsyncPayment payment = AsyncPayment.create(f.terminal);

    @Test
    void anApprovedPaymentStaysActiveUntilTheClientReadsTheApproval() {
        assertEquals(Status.PENDING, payment.getStatus());
        assertTrue(payment.isActive());
        assertSame(f.terminal, payment.getTerminal());

        PosTransaction submission = f.tx(TransactionType.FINANCIAL_DEBIT, 100);
        payment.setPosTransaction(submission);
        payment.setStatus(Status.APPROVED);
        assertTrue(payment.isActive());

        // Reading the approval sets the submission's client response code to "00" and ends
        // activity. After that even REVERSED is refused.
        payment.approvalReadByClient();
        assertTrue(payment.isApprovalReadByClient());
        assertEquals("00", submission.getClientResponseCode());
        assertFalse(payment.isActive());
        assertThrows(IllegalStateException.class, () -> payment.setStatus(Status.REVERSED));
    }

    @Test
    void onlyAnUnreadApprovalCanBeReversed() {
        assertThrows(IllegalStateException.class, () -> payment.setStatus(Status.REVERSED));
        assertThrows(IllegalStateException.class, payment::approvalReadByClient);
        payment.setStatus(Status.APPROVED);
        // Setting APPROVED a second time is accepted, so repeating the current status is not an
        // error.
        payment.setStatus(Status.APPROVED);
        payment.setStatus(Status.REVERSED);
        assertFalse(payment.isActive());
        // Once the payment is REVERSED, every other status is refused. REVERSED itself is skipped,
        // so this test leaves open whether repeating it is allowed.
        for (Status next : Status.values()) {
            if (next != Status.REVERSED) {
                assertThrows(IllegalStateException.class, () -> payment.setStatus(next));
            }
        }
    }

    @Test
    void failureAndDeclineKeepTheirReasonEvenWhenTheChangeIsRefused() {
        payment.recordFailure(FailureReason.HOST_TIMEOUT);
        assertEquals(Status.FAILED, payment.getStatus());
        assertEquals(Optional.of(FailureReason.HOST_TIMEOUT), payment.getFailureReason());
        assertFalse(payment.isActive());

        // The decline reason is kept even though the change to DECLINED throws, and the status
        // stays FAILED.
        assertThrows(IllegalStateException.class, () -> payment.recordDecline(DeclineReason.DUPLICATE));
        assertEquals(Status.FAILED, payment.getStatus());
        assertEquals(Optional.of(DeclineReason.DUPLICATE), payment.getDeclineReason());
        assertThrows(NullPointerException.class, () -> payment.recordFailure(null));
    }

    @Test
    void aScheduledCleanupKeepsAFinishedPaymentActive() {
        payment.recordDecline(DeclineReason.NO_SUPPORTED_AGREEMENT);
        assertFalse(payment.isActive());
        // Optional here is Guava's. A present value marks a cleanup as scheduled and makes the
        // finished payment active again. absent() clears it.
        payment.setCleanupScheduledAtIso8601Utc(Optional.of("2026-12-17T12:00:00Z"));
        assertTrue(payment.isCleanupScheduled());
        assertTrue(payment.isActive());
        payment.setCleanupScheduledAtIso8601Utc(Optional.<String>absent());
        assertFalse(payment.isActive());
    }
}
