/*
 * Checks the rules a transaction derives from its fields: status ranges, type and channel flags,
 * card number masking, and lookups over attached data items, amounts, AID records and token
 * subscriptions. Most tests set a few fields on a transaction and then assert what the getters
 * compute from them. Transactions come from the shared Fixtures builders or from the small static
 * builders below. JUnit Jupiter creates a new test instance for each method by default, so each
 * test gets its own Fixtures and no state carries over. The last tests cover id lookups in the
 * type catalogs and the newest-first comparator.
 */
package com.obvoza.transaction.model;

import static org.junit.jupiter.api.Assertions.*;

import com.obvoza.transaction.model.util.AdditionalDataIdentifiers;
import com.obvoza.transaction.model.util.PosTxComparator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.jupiter.api.Test;

/** Transaction rules. */
class PosTransactionTest {

    /**
     * Supplies a wired terminal, merchant and agreement and the f.tx builders; f.tx given only a
     * type and amount yields an approved transaction, which the first test relies on.
     */
    private final Fixtures f = new Fixtures(1);

    /**
     * Sets a host status and nothing else, so status predicates can be checked without a
     * transaction type.
     */
    private static PosTransaction withStatus(int hostStatus) {
        PosTransaction tx = new PosTransaction();
        tx.setHostStatus(hostStatus);
        return tx;
    }

    /**
     * A null value is allowed; it shows that an item whose id is present but has no value does not
     * set its flag.
     */
    private static AdditionalData item(String id, String value) {
        AdditionalData ad = new AdditionalData();
        ad.setId(id);
        ad.setValue(value);
        return ad;
    }

    /**
     * Any argument may be null, so each record can leave a different field unrecorded for the
     * lookup tests.
     */
    private static AdditionalTransactionData aidData(Boolean overridden, String aid, Integer applications) {
        AdditionalTransactionData adt = new AdditionalTransactionData();
        adt.setPreferredAidOverridden(overridden);
        adt.setSelectedAid(aid);
        adt.setNumberOfApplications(applications);
        return adt;
    }

    @Test
    void anApprovedPurchaseIsADebitAndMasksItsCardNumber() {
        // No explicit status is given, so this is an approved debit, as the isApproved check below
        // expects.
        PosTransaction tx = f.tx(TransactionType.FINANCIAL_DEBIT, 1000);
        tx.setServiceType(ServiceType.PURCHASE);
        tx.setPan("1234567890123456");
        tx.setTrack2("1234567890123456=2512");
        tx.setCvc2("123");

        assertTrue(tx.isApproved());
        assertTrue(tx.isFinancial());
        assertTrue(tx.isDebit());
        assertFalse(tx.isCredit());
        // Sixteen digits keep the first six and the last four, so the six in between are masked.
        assertEquals("123456******3456", tx.getViewablePan());

        // The printed form must not hold the full PAN; the viewable PAN takes its place, and track
        // 2 is shown only as present.
        String text = tx.toString();
        assertTrue(text.contains("viewablePan=123456******3456"));
        assertTrue(text.contains("track2=<present>"));
        assertFalse(text.contains("1234567890123456"));
        // The check looks for "123," rather than "123" because the masked PAN itself starts with
        // 123 and would match.
        assertFalse(text.contains("123,"), "cvc2 is not printed");

        // Clearing drops PAN and track 2, but the masked form is still readable afterwards.
        tx.clearCardData();
        assertNull(tx.getPan());
        assertNull(tx.getTrack2());
        assertEquals("123456******3456", tx.getViewablePan());
    }

    @Test
    void statusRangesDecideApprovedDeclinedPendingAndReversable() {
        // Sent-to-host and host-timeout statuses count as reversable, while declined-by-host and
        // pending do not; both limit constants count as declined.
        assertFalse(withStatus(PosTransaction.SENT_TO_HOST).isApproved());
        assertTrue(withStatus(PosTransaction.SENT_TO_HOST).isReversable());
        assertTrue(withStatus(PosTransaction.DECLINED_LOWER_LIMIT).isDeclined());
        assertTrue(withStatus(PosTransaction.DECLINED_UPPER_LIMIT).isDeclined());
        assertFalse(withStatus(PosTransaction.DECLINED_BY_HOST).isReversable());
        assertTrue(withStatus(PosTransaction.HOST_TIMEOUT).isReversable());
        assertTrue(withStatus(PosTransaction.HOST_TIMEOUT).isHostTimeOut());
        assertTrue(withStatus(PosTransaction.PENDING).isPending());
        assertFalse(withStatus(PosTransaction.PENDING).isDeclined());
        assertFalse(withStatus(PosTransaction.PENDING).isReversable());
        assertTrue(withStatus(PosTransaction.PENDING_FAILED).isPendingFailed());
        // A status outside the named constants, 99 here, is expected not to count as approved.
        assertFalse(withStatus(99).isApproved());
        assertTrue(withStatus(PosTransaction.APPROVED_BY_HOST).isApprovedByHost());
        // This status is approved but not approved by host, so isApprovedByHost is narrower than
        // isApproved.
        assertTrue(withStatus(PosTransaction.APPROVED_BY_POSPAY).isApproved());
        assertFalse(withStatus(PosTransaction.APPROVED_BY_POSPAY).isApprovedByHost());
    }

    @Test
    void aTransactionIsReversedOnlyByAPendingOrApprovedReversal() {
        PosTransaction tx = f.tx(TransactionType.FINANCIAL_DEBIT, 100);
        assertFalse(tx.isReversed());
        // The four-argument builder gives the reversal a host-timeout status, which does not make
        // the original reversed.
        PosTransaction reversal = f.tx(f.terminal, TransactionType.REVERSAL_OF_DEBIT, 100, PosTransaction.HOST_TIMEOUT);
        tx.setLinkedTx(reversal);
        assertFalse(tx.isReversed());
        // Setting the already linked reversal to PENDING makes the original reversed, so
        // isReversed reads the linked transaction's status on each call.
        reversal.setHostStatus(PosTransaction.PENDING);
        assertTrue(tx.isReversed());
        // A linked approved credit is not a reversal, so the original is not reversed.
        tx.setLinkedTx(f.tx(TransactionType.FINANCIAL_CREDIT, 100));
        assertFalse(tx.isReversed());

        // With no type set, isFinancial and isReversal return false, but isDebit throws
        // NullPointerException, so a type must be set before asking about direction.
        PosTransaction untyped = withStatus(PosTransaction.APPROVED_BY_HOST);
        assertFalse(untyped.isFinancial());
        assertFalse(untyped.isReversal());
        assertThrows(NullPointerException.class, untyped::isDebit);
    }

    @Test
    void conditionCodesClassifyTheChannel() {
        // One transaction is reused and only its condition code changes, except the document id,
        // which stays set once given.
        PosTransaction tx = new PosTransaction();
        tx.setConditionCode(PosTransaction.CONDITION_CODE_RECURRING_INITIAL_ECOMMERCE);
        assertTrue(tx.isRecurring() && tx.isInitial() && tx.isECommerce());
        tx.setConditionCode(PosTransaction.CONDITION_CODE_RECURRING_ECOMMERCE);
        assertTrue(tx.isRecurring() && tx.isECommerce());
        assertFalse(tx.isInitial());
        assertFalse(tx.isTravel());
        // The recurring e-commerce code alone is not travel; adding a document id makes it travel.
        tx.setDocumentId("TICKET-1");
        assertTrue(tx.isTravel());
        tx.setConditionCode(PosTransaction.CONDITION_CODE_MOTO);
        // isTravel stays true under MOTO because the document id set above is still there.
        assertTrue(tx.isMoto() && tx.isTravel());
        // The lasting code plus 2 is accepted as an offline purchase and plus 3 is not, which pins
        // an edge of that range.
        tx.setConditionCode(PosTransaction.CONDITION_CODE_OFFLINE_MANUAL_LASTING + 2);
        assertTrue(tx.isOfflinePurchase());
        tx.setConditionCode(PosTransaction.CONDITION_CODE_OFFLINE_MANUAL_LASTING + 3);
        assertFalse(tx.isOfflinePurchase());
        // The debt recovery code passes both mass transit checks, while the plain mass transit
        // authorization passes only the broader one.
        tx.setConditionCode(PosTransaction.CONDITION_CODE_MASS_TRANSIT_WEB_DEBT_RECOVERY_AUTHORIZATION);
        assertTrue(tx.isMassTransitDebtRecovery() && tx.isMassTransitTransaction());
        tx.setConditionCode(PosTransaction.CONDITION_CODE_MASS_TRANSIT_AUTHORIZATION);
        assertFalse(tx.isMassTransitDebtRecovery());
        assertTrue(tx.isMassTransitTransaction());
        tx.setConditionCode(PosTransaction.CONDITION_CODE_PETROL_SELF_SERVICE);
        assertTrue(tx.isPetrolSelfService());

        // Capabilities are bit flags joined with OR; the EMV check needs the ICC bit, and magnetic
        // stripe plus PIN entry without it is not EMV.
        tx.setTerminalCapability(PosTransaction.TERMINAL_CAPABILITY_MAGNETIC_STRIPE | PosTransaction.TERMINAL_CAPABILITY_PIN_ENTRY);
        assertFalse(tx.isEmvTerminal());
        tx.setTerminalCapability(PosTransaction.TERMINAL_CAPABILITY_ICC | PosTransaction.TERMINAL_CAPABILITY_PIN_ENTRY);
        assertTrue(tx.isEmvTerminal());
    }

    @Test
    void panMaskingKeepsHeadAndTailByLength() {
        // Ten digits keep four at the front and three at the back; a seven-digit value comes back
        // unmasked, and null comes back as null.
        assertEquals("1234***890", PosTransaction.maskPan("1234567890"));
        assertEquals("1234567", PosTransaction.maskPan("1234567"));
        assertNull(PosTransaction.maskPan(null));
        PosTransaction tx = new PosTransaction();
        // Eight digits keep four and three, so one digit is masked.
        tx.setPan("12345678");
        assertEquals("1234*678", tx.getViewablePan());
        tx.setPan(null);
        assertNull(tx.getViewablePan());

        // When printed, an external non-payment token is masked like a sixteen-digit PAN, six and
        // four.
        tx.setExternalNonPaymentToken("9876543210987654");
        assertTrue(tx.toString().contains("external token=987654******7654"));
    }

    @Test
    void additionalDataItemsDriveTheWalletAndTokenFlags() {
        // Items are found by id, and a flag depends on the item's value, not just its presence:
        // VIPPS with value 0 is false, and the created-token item with a null value does not count
        // as tokenized.
        PosTransaction tx = new PosTransaction();
        AdditionalData mobilePay = item("MOBILEPAY", "1");
        tx.addAdditionalDataItems(Arrays.asList(mobilePay, item("VIPPS", "0"),
                item(AdditionalDataIdentifiers.CREATED_TOKEN_ID.getName(), null)));

        assertSame(mobilePay, tx.getAdditionalDataItem("MOBILEPAY"));
        assertNull(tx.getAdditionalDataItem("OTHER"));
        assertTrue(tx.isMobilePay());
        assertFalse(tx.isVipps());
        assertTrue(tx.isWallet());
        assertFalse(tx.isPosTokenized());
        // The test adds the item under CREATED_TOKEN_ID's name and fetches it as
        // CREATED_CARD_TOKEN, so the two must match. Setting a value on the fetched item changes
        // isPosTokenized, so the transaction keeps these item objects and checks them on each
        // call.
        tx.getAdditionalDataItem("CREATED_CARD_TOKEN").setValue("tok");
        assertTrue(tx.isPosTokenized());

        // The flag setters write to the stored items, so the getters report the new values.
        tx.setMobilePay(false);
        tx.setVipps(true);
        assertFalse(tx.isMobilePay());
        assertTrue(tx.isVipps());
    }

    @Test
    void additionalAmountsAreFoundByType() {
        // Adding an amount also sets its owning transaction. A type lookup returns the stored
        // instance or null, and the has-check agrees with it.
        PosTransaction tx = new PosTransaction();
        AdditionalAmount tip = new AdditionalAmount();
        tip.setAdditionalAmountType(AdditionalAmount.AMOUNT_TYPE_TIP);
        tip.setAmount(50L);
        tx.addAdditionalAmount(tip);

        assertSame(tx, tip.getPosTransaction());
        assertSame(tip, tx.getAdditionalAmountOfType(AdditionalAmount.AMOUNT_TYPE_TIP));
        assertTrue(tx.hasAdditionalAmountOfType(AdditionalAmount.AMOUNT_TYPE_TIP));
        assertNull(tx.getAdditionalAmountOfType(AdditionalAmount.AMOUNT_TYPE_CASH));
        assertFalse(tx.hasAdditionalAmountOfType(AdditionalAmount.AMOUNT_TYPE_CASH));
    }

    @Test
    void aidDataLookupsSkipEntriesThatDoNotRecordTheirValue() {
        // With no records, the overridden lookup gives null and the application count gives 0;
        // neither throws.
        PosTransaction tx = new PosTransaction();
        assertNull(tx.additionalTransactionDataForOverriddenApplication());
        assertEquals(0, tx.getNumberOfEmvApplicationsOnChip());

        // Each record leaves a different field unset: overridden null, empty AID, no count, null
        // AID.
        AdditionalTransactionData selectedOnly = aidData(null, "A0000000031010", 2);
        AdditionalTransactionData notOverridden = aidData(false, "", null);
        AdditionalTransactionData overridden = aidData(true, null, 3);
        tx.addAdditionalTransactionData(selectedOnly);
        tx.addAdditionalTransactionData(notOverridden);
        tx.addAdditionalTransactionData(overridden);

        // Only the third record has overridden true, and only the first has a non-empty AID. The
        // count is 3, from the third record, not 2 from the first, so it is not taken from the
        // first record that has one.
        assertSame(overridden, tx.additionalTransactionDataForOverriddenApplication());
        assertSame(selectedOnly, tx.additionalTransactionDataWithApplicationId());
        assertEquals(3, tx.getNumberOfEmvApplicationsOnChip());
        assertSame(tx, overridden.getPosTransaction());
    }

    @Test
    void nonPaymentTokenSubscriptionIsFoundByIssuerAcrossMerchantAndGroups() {
        // Issuers are found on the merchant itself or on any of its merchant groups.
        PosTransaction tx = f.tx(TransactionType.FINANCIAL_DEBIT, 1);
        f.merchant.addNonPaymentTokenIssuer(new NonPaymentTokenIssuer("own"));
        MerchantGroup group = new MerchantGroup();
        group.setMerchantGroupId(5);
        group.addNonPaymentTokenIssuer(new NonPaymentTokenIssuer("chain"));
        f.merchant.addMerchantGroup(group);

        assertEquals(NonPaymentTokenScope.forMerchant(f.merchant),
                tx.findNonpaymentTokenSubscriptionByIssuer("own").get().scope);
        // A group match serializes its scope as MERCHANT_GROUP, a dash and the group id.
        assertEquals("MERCHANT_GROUP-5", tx.findNonpaymentTokenSubscriptionByIssuer("chain").get().scope.serialize());
        assertFalse(tx.findNonpaymentTokenSubscriptionByIssuer("none").isPresent());
        assertFalse(tx.findNonpaymentTokenSubscriptionByIssuer(null).isPresent());
        // An unknown issuer, a null issuer and a transaction with no merchant all give an empty
        // result instead of throwing.
        assertFalse(new PosTransaction().findNonpaymentTokenSubscriptionByIssuer("own").isPresent());
    }

    @Test
    void catalogsLookUpTypesByTheirIds() {
        // Id 4 is reversal of credit, which counts as a debit, while reversal of debit counts as a
        // credit.
        assertSame(TransactionType.REVERSAL_OF_CREDIT, TransactionType.getInstanceByTypeId(4));
        assertTrue(TransactionType.REVERSAL_OF_CREDIT.isDebit());
        assertTrue(TransactionType.REVERSAL_OF_DEBIT.isCredit());
        // QUERY has no three-way debit mapping and is neither debit nor credit.
        assertNull(TransactionType.QUERY.getDebit3Way());
        assertFalse(TransactionType.QUERY.isDebit() || TransactionType.QUERY.isCredit());
        assertTrue(TransactionType.RECONCILIATION.isReconciliation());
        // An unknown id throws IllegalArgumentException rather than returning null.
        assertThrows(IllegalArgumentException.class, () -> TransactionType.getInstanceByTypeId(0));

        assertSame(ServiceType.RETURN_OF_GOODS, ServiceType.getInstanceByServiceId(3));
        assertSame(ServiceType.PURCHASE, ServiceType.getInstanceByClientCode("PU"));
        // toString puts the name first and then the client code and service id in parentheses.
        assertEquals("PURCHASE(PU-1)", ServiceType.PURCHASE.toString());
        assertEquals("3_3", ServiceType.RETURN_OF_GOODS.getTypeString());
        assertNull(ServiceType.BALANCE_QUERY.getReversalTxType());
        assertThrows(IllegalArgumentException.class, () -> ServiceType.getInstanceByServiceId(99));
        // A null client code throws just like an unknown one.
        assertThrows(IllegalArgumentException.class, () -> ServiceType.getInstanceByClientCode(null));

        PosTransaction tx = new PosTransaction();
        // The two-argument setter sets both the transaction type and the service type in one call.
        tx.setTransactionType(TransactionType.AUTHORIZATION, ServiceType.PRE_AUTHORISATION);
        assertTrue(tx.isAuthorization());
        assertSame(ServiceType.PRE_AUTHORISATION, tx.getServiceType());
    }

    @Test
    void comparatorSortsNewestFirst() {
        // Sorts by server time, newest first. Equal times compare as 0, and List.sort is stable,
        // so tied entries keep their insertion order.
        PosTransaction older = new PosTransaction();
        older.setServerTime(new Date(1000));
        PosTransaction newer = new PosTransaction();
        newer.setServerTime(new Date(2000));
        PosTransaction same = new PosTransaction();
        same.setServerTime(new Date(2000));
        List<PosTransaction> list = new ArrayList<>(Arrays.asList(older, newer));
        list.sort(new PosTxComparator());
        assertEquals(Arrays.asList(newer, older), list);
        assertEquals(0, new PosTxComparator().compare(newer, same));
    }
}
