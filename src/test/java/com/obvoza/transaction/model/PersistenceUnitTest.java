/*
 * Runs the entity model against the PostgreSQL unit that Database.start builds once for the class
 * with drop-and-create, and closes it after the last test. Each test uses Fixtures with its own id
 * from 21 to 28, so merchants, hosts and keys stay apart in the shared schema. Database.run and
 * inTransaction each open a new EntityManager, so a later find reads rows from the database rather
 * than returning the persisted objects.
 */
package com.obvoza.transaction.model;

import static com.obvoza.transaction.model.Database.inTransaction;
import static com.obvoza.transaction.model.Database.run;
import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.persistence.EntityManagerFactory;
import javax.persistence.PersistenceException;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The persistence unit on PostgreSQL: schema, payment graph, callbacks and housekeeping. */
class PersistenceUnitTest {

    /**
     * One factory for the whole class, built in start and closed in stop; each unit of work opens
     * its own entity manager from it.
     */
    private static EntityManagerFactory emf;

    @BeforeAll
    static void start() {
        emf = Database.start();
    }

    @AfterAll
    static void stop() {
        emf.close();
    }

    /**
     * Builds a payment for the fixture's terminal and agreement, with ref-<id> as the POS
     * reference, 2500 in SEK and the current server time. Each caller passes an id that no other
     * test uses.
     */
    private static AsyncPayment payment(Fixtures f, long id) {
        AsyncPayment payment = AsyncPayment.create(f.terminal);
        payment.setAsyncPaymentId(id);
        payment.setAgreement(f.agreement);
        payment.setPosReference("ref-" + id);
        payment.setTotalAmount(2500);
        payment.setCurrency(Currency.SEK);
        payment.setServerTime(new Date());
        return payment;
    }

    @Test
    void theUnitCreatesTheSchemaOfEveryEntity() {
        // 82 is the number of entity types the unit maps, so adding or removing an entity changes
        // it. The non-null static metamodel fields show that the factory filled them in when it
        // started.
        assertEquals(82, emf.getMetamodel().getEntities().size());
        assertNotNull(AsyncPayment_.hostData);
        assertNotNull(TerminalAgreement_.hostData);
        // information_schema lists each column of the current schema as table.column, so each
        // expected column is checked by name.
        List<?> columns = inTransaction(emf, em -> em.createNativeQuery(
                "select table_name || '.' || column_name from information_schema.columns where table_schema = current_schema()")
                .getResultList());
        // Some of these names, such as authorization and offset, are reserved words in PostgreSQL.
        // Because Database.start sets halt_on_error, a failed DDL statement would already have
        // stopped the unit from starting.
        for (String column : new String[] {"async_payment_process.active_terminal", "authorization.merchant",
                "authorization_transaction.authorization", "pin_offset.offset", "pos_transaction.repeat",
                "additional_data.value", "merchant_group.merchant_group_id", "product_mapping.merchant_group",
                "aid_definition.rid_definition", "rid_definition.host", "pos_user_password.pos_user",
                "terminal_agreement.host_data", "abstract_session.dtype"}) {
            assertTrue(columns.contains(column), column);
        }
    }

    @Test
    void aPaymentGraphIsStoredAndReloaded() {
        Fixtures f = new Fixtures(21);
        f.terminal.setDeviceAttendance(DeviceAttendanceLevel.UNATTENDED);
        TerminalAgreement terminalAgreement = new TerminalAgreement();
        // The host data keys go in as tid, then acq, and the reload checks that this order
        // survives storage.
        terminalAgreement.getHostData().put("tid", "T-21");
        terminalAgreement.getHostData().put("acq", "A");
        f.terminal.addTerminalAgreement(terminalAgreement);
        f.agreement.addTerminalAgreement(terminalAgreement);

        PosTransaction purchase = f.tx(TransactionType.FINANCIAL_DEBIT, 1000);
        purchase.setServiceType(ServiceType.PURCHASE);
        AdditionalData mobilePay = new AdditionalData();
        mobilePay.setId("MOBILEPAY");
        mobilePay.setValue("1");
        purchase.addAdditionalDataItem(mobilePay);
        AdditionalAmount tip = new AdditionalAmount();
        tip.setAccountType("00");
        tip.setAdditionalAmountType(AdditionalAmount.AMOUNT_TYPE_TIP);
        tip.setAmount(50L);
        tip.setCurrency(Currency.EUR);
        purchase.addAdditionalAmount(tip);
        PosTransaction refund = f.tx(TransactionType.FINANCIAL_CREDIT, 300);
        refund.setServiceType(ServiceType.RETURN_OF_GOODS);
        // A refund with no currency, which checks that a null currency reloads as null.
        refund.setCurrency(null);

        AsyncPayment payment = payment(f, 21);
        // The keys go in as z, then a, against alphabetical order, so the reload shows that
        // insertion order is kept rather than sorted.
        payment.getHostData().put("z", "26");
        payment.getHostData().put("a", "1");
        payment.setPosTransaction(purchase);

        run(emf, em -> Database.persist(em, f, purchase, refund, payment));

        // A new transaction with a new EntityManager, so each find loads its entity from the
        // stored rows.
        run(emf, em -> {
            Merchant merchant = em.find(Merchant.class, f.merchant.getMerchantPK());
            assertEquals(Currency.NOK, merchant.getCurrency());
            Agreement agreement = merchant.getAgreements().iterator().next();
            // Currencies come back as the registered constants, which lets assertSame compare them
            // on the agreement, the transactions and the payment.
            assertSame(Currency.NOK, agreement.getCurrency());
            assertEquals(21, agreement.getCardAgent().getHost().getHostId());
            Terminal terminal = merchant.getTerminals().iterator().next();
            assertEquals(DeviceAttendanceLevel.UNATTENDED, terminal.getDeviceAttendance());
            assertEquals(Arrays.asList("tid", "acq"),
                    Arrays.asList(terminal.getTerminalAgreements().get(0).getHostData().keySet().toArray()));

            PosTransaction tx = em.find(PosTransaction.class, purchase.getTxId());
            assertSame(TransactionType.FINANCIAL_DEBIT, tx.getTransactionType());
            assertSame(ServiceType.PURCHASE, tx.getServiceType());
            assertSame(Currency.NOK, tx.getCurrency());
            assertTrue(tx.isMobilePay());
            // The tip keeps its own currency, EUR, separate from the transaction's NOK.
            assertSame(Currency.EUR, tx.getAdditionalAmountOfType(AdditionalAmount.AMOUNT_TYPE_TIP).getCurrency());
            assertEquals(Long.valueOf(50), tx.getAdditionalAmountOfType(AdditionalAmount.AMOUNT_TYPE_TIP).getAmount());
            PosTransaction credit = em.find(PosTransaction.class, refund.getTxId());
            assertSame(ServiceType.RETURN_OF_GOODS, credit.getServiceType());
            assertNull(credit.getCurrency());

            AsyncPayment stored = em.find(AsyncPayment.class, payment.getPk());
            assertEquals(Arrays.asList("z", "a"), Arrays.asList(stored.getHostData().keySet().toArray()));
            assertSame(Currency.SEK, stored.getCurrency());
            // A newly created payment reloads as PENDING and active, and getPosTransaction wraps
            // the linked purchase in an Optional.
            assertEquals(AsyncPayment.Status.PENDING, stored.getStatus());
            assertTrue(stored.isActive());
            assertEquals(purchase.getTxId(), stored.getPosTransaction().get().getTxId());
        });
    }

    @Test
    void changesInsideHostDataAreStored() {
        Fixtures f = new Fixtures(22);
        AsyncPayment payment = payment(f, 22);
        run(emf, em -> Database.persist(em, f, payment));
        run(emf, em -> {
            // The map is changed in place on a managed entity, with no setter call; the commit
            // alone has to write it.
            Map<String, String> hostData = em.find(AsyncPayment.class, payment.getPk()).getHostData();
            hostData.put("status", "approved");
            hostData.put("code", "00");
        });
        assertEquals("approved", inTransaction(emf,
                em -> em.find(AsyncPayment.class, payment.getPk()).getHostData().get("status")));

        // a change of order alone is a change too
        run(emf, em -> {
            Map<String, String> hostData = em.find(AsyncPayment.class, payment.getPk()).getHostData();
            // Removing status and putting it back moves it behind code, so the key order goes from
            // status, code to code, status.
            hostData.put("status", hostData.remove("status"));
        });
        assertEquals(Arrays.asList("code", "status"), inTransaction(emf,
                em -> new ArrayList<>(em.find(AsyncPayment.class, payment.getPk()).getHostData().keySet())));
    }

    @Test
    void aTerminalHoldsOneActivePaymentAtATime() {
        Fixtures f = new Fixtures(23);
        // Payment 231 stays active on the fixture's terminal, so a second one, 232, on the same
        // terminal is refused with a PersistenceException, and inTransaction then rolls back and
        // closes its manager.
        run(emf, em -> Database.persist(em, f, payment(f, 231)));
        assertThrows(PersistenceException.class, () -> run(emf, em -> em.persist(payment(f, 232))));

        AsyncPayment finished = payment(f, 233);
        // Recording a failure before the insert lets payment 233 be stored beside the active 231
        // on the same terminal.
        finished.recordFailure(AsyncPayment.FailureReason.HOST_DOWN);
        run(emf, em -> em.persist(finished));
    }

    @Test
    void namedQueriesFindUsersAndCaptureFiles() {
        Fixtures f = new Fixtures(24);
        PosUser user = new PosUser("alice24", PosUser.ROLE_WEB_ADMIN);
        user.setMerchant(f.merchant);
        // The password goes through setNewPassword, so it is stored with the user and reloads as
        // the first entry.
        user.setNewPassword(new PosUserPassword("hash", user));
        CaptureFile sent = new CaptureFile();
        sent.setHost(f.host);
        sent.setFileName("sent24");
        // The successful send attempt puts sent24 under status SENT; pending24 has none, so the
        // status query below leaves it out.
        sent.addSendAttempt(true);
        CaptureFile pending = new CaptureFile();
        pending.setHost(f.host);
        pending.setFileName("pending24");
        run(emf, em -> Database.persist(em, f, user, sent, pending));

        run(emf, em -> {
            List<PosUser> users = em.createNamedQuery(PosUser.QUERY_FIND_POS_USER_BY_NAME, PosUser.class)
                    .setParameter(PosUser.PARAM_USER_NAME, "alice2%").getResultList();
            assertEquals(1, users.size());
            assertTrue(users.get(0).isWebAdmin());
            assertEquals("hash", users.get(0).getPasswords().first().getHashedPassword());
            assertEquals(f.merchant.getMerchantId(), users.get(0).getMerchant().getMerchantId());

            List<CaptureFile> files = em.createNamedQuery("findCaptureFilesWithStatus", CaptureFile.class)
                    .setParameter("hostStatus", CaptureFile.SENT).getResultList();
            assertEquals(Arrays.asList("sent24"), Arrays.asList(files.stream().map(CaptureFile::getFileName).toArray()));
        });
    }

    @Test
    void terminalManagementCallbacksSetDefaultsAndCountFetches() {
        Fixtures f = new Fixtures(25);
        TerminalManagementJob job = new TerminalManagementJob();
        job.setTerminalManagementJobId("job25");
        job.setTaskTarget(TerminalManagementTaskTarget.TERMINAL);
        TerminalManagementTask task = new TerminalManagementTask();
        task.setTerminalManagementTaskId("task25");
        task.setTerminalManagementJob(job);
        task.setTerminal(f.terminal);
        task.setTerminalManagementTaskType(TerminalManagementTaskType.Download);
        run(emf, em -> Database.persist(em, f, job, task));
        // The persist callbacks set the create time, the RUN status and a fetch count of 0 on the
        // objects passed in, so these are checked without a reload.
        assertNotNull(job.getCreateTime());
        assertEquals(TerminalManagementJobStatus.RUN, job.getStatus());
        assertEquals(Integer.valueOf(0), job.getFetchCount());

        // Each load raises the fetch count, and the raise is stored: the first find takes the
        // count to 1 and commits, so the second reads 1 and returns 2.
        run(emf, em -> em.find(TerminalManagementJob.class, job.getTerminalManagementJobPK()));
        TerminalManagementJob loaded = inTransaction(emf, em -> em.find(TerminalManagementJob.class, job.getTerminalManagementJobPK()));
        assertEquals(Integer.valueOf(2), loaded.getFetchCount());
        TerminalManagementTask loadedTask = inTransaction(emf, em -> em.find(TerminalManagementTask.class, task.getTerminalManagementTaskPK()));
        // The task was found once, which gives a count of 1.
        assertEquals(1, loadedTask.getFetchCount());
        assertTrue(loadedTask.isTerminalTask());
    }

    @Test
    void productMappingsAreStampedOnInsertAndUpdate() {
        MerchantGroup group = new MerchantGroup();
        group.setMerchantGroupId(26);
        ProductMapping mapping = new ProductMapping();
        mapping.setMerchantGroup(group);
        mapping.setName("Coffee");
        mapping.setProductGroupCode(1);
        run(emf, em -> {
            // The group is persisted before the mapping that refers to it.
            em.persist(group);
            em.persist(mapping);
        });
        // On insert, the VAT defaults to 0.00 and created is set, while modified stays null until
        // an update.
        assertEquals("0.00", mapping.getVat());
        assertNotNull(mapping.getCreated());
        assertNull(mapping.getModified());

        // Changing the name on a managed mapping is enough for modified to be set when the
        // transaction commits.
        run(emf, em -> em.find(ProductMapping.class, mapping.getProductMappingpk()).setName("Tea"));
        ProductMapping updated = inTransaction(emf, em -> em.find(ProductMapping.class, mapping.getProductMappingpk()));
        assertEquals("Tea", updated.getName());
        assertNotNull(updated.getModified());

        ProductMapping twin = new ProductMapping();
        twin.setMerchantGroup(group);
        twin.setName("Coffee again");
        twin.setProductGroupCode(1);
        // A second mapping with the same group and product group code 1 is refused, even though
        // its name differs.
        assertThrows(PersistenceException.class, () -> run(emf, em -> em.persist(twin)));
    }

    @Test
    void housekeepingRecordsKeepTheirLinks() {
        Fixtures f = new Fixtures(27);
        HostSession session = new HostSession(f.agreement, 27);
        Settlement settlement = new Settlement();
        CaptureFile file = new CaptureFile();
        file.setHost(f.host);
        file.setFileName("capture27");
        settlement.addCaptureFile(file);
        session.addSettlement(settlement);
        PendingRequest request = new PendingRequest();
        request.setTerminal(f.terminal);
        // addParameter returns the value it replaced: null for a new name, then old.
        assertNull(request.addParameter("url", "old"));
        assertEquals("old", request.addParameter("url", "new"));
        request.addParameter("key", "k");
        PosTransaction first = f.tx(TransactionType.FINANCIAL_DEBIT, 10);
        PosTransaction last = f.tx(TransactionType.FINANCIAL_DEBIT, 20);
        PendingTransactionQueue queue = new PendingTransactionQueue();
        queue.setFirstPendingTransaction(first);
        queue.setLastPendingTransaction(last);
        // A queue that holds transactions is not equal to an empty one; after the reload, the
        // stored queue equals the original.
        assertNotEquals(new PendingTransactionQueue(), queue);
        // The whole graph is stored in one transaction, in the order given: the settlement and
        // capture file before the session, and both pending transactions before their queue.
        run(emf, em -> Database.persist(em, f, settlement, file, session, request, first, last, queue));

        run(emf, em -> {
            Settlement stored = em.find(Settlement.class, settlement.getSettlementPK());
            assertEquals("capture27", stored.getCaptureFiles().iterator().next().getFileName());
            assertEquals(27, stored.getHostSessions().get(0).getSessionId());
            // Within one EntityManager, the settlement reached through the session is the same
            // instance that find returned.
            assertSame(stored, em.find(HostSession.class, session.getSessionPK()).settlementIterator().next());

            PendingRequest storedRequest = em.find(PendingRequest.class, request.getPendingRequestPK());
            assertEquals("new", storedRequest.getParameter("url"));
            // Two names remain, url and key, because replacing url kept a single entry.
            assertEquals(2, storedRequest.getParameterNames().length);
            assertTrue(storedRequest.isPending());

            PendingTransactionQueue storedQueue = em.find(PendingTransactionQueue.class, queue.getPendingTransactionQueuePK());
            assertFalse(storedQueue.isEmpty());
            assertEquals(last.getTxId(), storedQueue.getLastPendingTransaction().getTxId());
            assertEquals(queue, storedQueue);
        });

        // a replaced parameter leaves no row behind
        run(emf, em -> em.find(PendingRequest.class, request.getPendingRequestPK()).addParameter("url", "newer"));
        // The JPQL count reads the parameter rows directly: after url is replaced a second time,
        // url and key still give two rows.
        assertEquals(Long.valueOf(2), inTransaction(emf, em -> em.createQuery(
                "select count(p) from PendingRequestParam p where p.owner.pendingRequestpk = :pk", Long.class)
                .setParameter("pk", request.getPendingRequestPK()).getSingleResult()));
    }

    @Test
    void removingAMessageOrAUserKeepsWhatOthersShare() {
        Fixtures f = new Fixtures(28);
        MessageHandler handler = new MessageHandler();
        handler.setName("handler28");
        TransactionProcessor processor = new TransactionProcessor();
        processor.setName("processor28");
        PosTransaction tx = f.tx(TransactionType.FINANCIAL_DEBIT, 10);
        Message request = new Message();
        Message response = new Message();
        for (Message message : Arrays.asList(request, response)) {
            message.setMessageHandler(handler);
            message.setTransactionProcessor(processor);
            message.setTransaction(tx);
        }
        MerchantGroup group = new MerchantGroup();
        group.setMerchantGroupId(28);
        PosUser user = new PosUser("bob28", PosUser.ROLE_WEB_USER);
        user.addMerchantGroup(group);
        run(emf, em -> Database.persist(em, f, request, response, user));

        // Each removal runs in its own transaction. The handler, processor and transaction shared
        // with the response have to survive removing the request, and the group has to survive
        // removing the user.
        run(emf, em -> em.remove(em.find(Message.class, request.getMessagePK())));
        run(emf, em -> em.remove(em.find(PosUser.class, user.getUserPK())));
        run(emf, em -> {
            Message stored = em.find(Message.class, response.getMessagePK());
            assertEquals("handler28", stored.getMessageHandlerName());
            assertEquals("processor28", stored.getTransactionProcessorName());
            assertEquals(tx.getTxId(), stored.getTransaction().getTxId());
            assertNotNull(em.find(MerchantGroup.class, group.getGroupPK()));
        });
    }
}
