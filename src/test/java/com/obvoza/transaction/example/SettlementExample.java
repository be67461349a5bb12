/*
 * Builds an object graph and persists it in one transaction. Inside that same transaction it
 * drives a HostSession through cut-off, settlement and confirmation. The session is then read back
 * through a new EntityManager, whose persistence context holds none of the objects built earlier.
 * The printed figures are therefore those of the loaded session and its merchant, not of the
 * in-memory objects.
 */
package com.obvoza.transaction.example;

import com.obvoza.transaction.model.Agreement;
import com.obvoza.transaction.model.CardAgent;
import com.obvoza.transaction.model.CardIssuer;
import com.obvoza.transaction.model.Currency;
import com.obvoza.transaction.model.Host;
import com.obvoza.transaction.model.HostSession;
import com.obvoza.transaction.model.Merchant;
import com.obvoza.transaction.model.PosTransaction;
import com.obvoza.transaction.model.ServiceType;
import com.obvoza.transaction.model.Terminal;
import com.obvoza.transaction.model.TransactionType;

import java.util.HashMap;
import java.util.Map;

import javax.persistence.EntityManager;
import javax.persistence.EntityManagerFactory;
import javax.persistence.Persistence;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * The caller's part, in short: start the persistence unit on the PostgreSQL of this machine,
 * store a merchant with its host, card agent, agreement and terminal, settle a host session of
 * a debit, a credit and a reversal, reload the session and print its totals, then print the
 * merchant as XML. Not a test; the README gives the command that runs it.
 */
public class SettlementExample {

    public static void main(String[] args) throws Exception {
        Map<String, String> properties = new HashMap<>();
        properties.put("javax.persistence.jdbc.driver", "org.postgresql.Driver");
        properties.put("javax.persistence.jdbc.url", "jdbc:postgresql://localhost:5432/txmodel");
        properties.put("javax.persistence.jdbc.user", "txmodel");
        properties.put("javax.persistence.jdbc.password", "txmodel");
        // drop-and-create drops the schema and builds it again on every run, so each run starts
        // from empty tables and earlier data is lost.
        properties.put("javax.persistence.schema-generation.database.action", "drop-and-create");
        // The name must match a persistence unit that is declared for this classpath. The map
        // supplies its connection settings.
        EntityManagerFactory emf = Persistence.createEntityManagerFactory("transaction-model", properties);
        try {
            Host host = new Host(1, "Example host");
            CardIssuer issuer = new CardIssuer(1, "Example issuer");
            CardAgent agent = new CardAgent();
            agent.setHost(host);
            agent.setCardIssuer(issuer);
            agent.setHostIssuerId("42");
            Merchant merchant = new Merchant();
            merchant.setMerchantId(1001);
            merchant.setName("Example shop");
            merchant.setAddress1("Storgata 1");
            merchant.setPostCode("0155");
            merchant.setCity("Oslo");
            merchant.setCurrency(Currency.NOK);
            Agreement agreement = new Agreement();
            agreement.setCardAgent(agent);
            agreement.setCurrency(Currency.NOK);
            agreement.setMappedMerchantId("555");
            // The agreement and the terminal are never passed to persist below. They are attached
            // to merchant before em.persist(merchant) is called.
            merchant.addAgreement(agreement);
            Terminal terminal = new Terminal();
            terminal.setTerminalId(11);
            merchant.addTerminal(terminal);

            EntityManager em = emf.createEntityManager();
            em.getTransaction().begin();
            // Host, issuer and agent are persisted before the merchant whose agreement refers to
            // the agent.
            em.persist(host);
            em.persist(issuer);
            em.persist(agent);
            em.persist(merchant);
            HostSession session = new HostSession(agreement, 1);
            em.persist(session);
            // The amounts are in minor units: a 10000 debit, a 2500 credit and a 4000 debit
            // reversal. Each one is added to the session before it is persisted.
            for (PosTransaction tx : new PosTransaction[] {
                    transaction(terminal, agreement, TransactionType.FINANCIAL_DEBIT, ServiceType.PURCHASE, 10000),
                    transaction(terminal, agreement, TransactionType.FINANCIAL_CREDIT, ServiceType.RETURN_OF_GOODS, 2500),
                    transaction(terminal, agreement, TransactionType.REVERSAL_OF_DEBIT, ServiceType.PURCHASE, 4000)}) {
                session.addTransaction(tx);
                em.persist(tx);
            }
            // cutOff, settle and confirmSettlement run in this order before commit, so the settled
            // state is committed together with the transactions.
            session.cutOff();
            session.settle();
            session.confirmSettlement(null);
            em.getTransaction().commit();
            em.close();

            em = emf.createEntityManager();
            // getSessionPK is read after the commit. By then the persisted session has its key,
            // and find loads the row stored under it.
            HostSession stored = em.find(HostSession.class, session.getSessionPK());
            System.out.println("Host session " + stored.getSessionId() + " of " + stored.getMerchant().getName()
                    + ", amounts in " + stored.getCurrency() + " minor units:");
            System.out.println("  settled " + stored.isSettled() + ", in balance " + stored.isInBalance());
            System.out.println("  debits              " + stored.getDebitCount() + "  " + stored.getDebitAmount());
            System.out.println("  credits             " + stored.getCreditCount() + "  " + stored.getCreditAmount());
            System.out.println("  credits by reversal " + stored.getCreditByReversalCount() + "  " + stored.getCreditByReversalAmount());
            System.out.println("  debits by reversal  " + stored.getDebitByReversalCount() + "  " + stored.getDebitByReversalAmount());
            System.out.println("  all, net            " + stored.getTotalTxCount() + "  " + stored.getNetAmount());

            // The merchant is marshalled before this EntityManager is closed, so associations that
            // load on first access can still be read.
            Marshaller marshaller = JAXBContext.newInstance(Merchant.class).createMarshaller();
            marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
            marshaller.marshal(stored.getMerchant(), System.out);
            em.close();
        } finally {
            // The factory is closed on every path. The EntityManagers are closed only when no
            // exception is thrown before their close calls.
            emf.close();
        }
    }

    /**
     * Every transaction gets the agreement's currency and the APPROVED_BY_HOST status. The three
     * therefore differ only in type, service and amount.
     */
    private static PosTransaction transaction(Terminal terminal, Agreement agreement, TransactionType type,
            ServiceType service, long amount) {
        PosTransaction tx = new PosTransaction();
        tx.setTerminal(terminal);
        tx.setAgreement(agreement);
        tx.setTransactionType(type, service);
        tx.setTotalAmount(amount);
        tx.setCurrency(agreement.getCurrency());
        tx.setHostStatus(PosTransaction.APPROVED_BY_HOST);
        return tx;
    }
}
