package com.obvoza.transaction.model;

import java.lang.reflect.Field;

/**
 * A small payment graph as the server builds it: a merchant with one agreement through a card
 * agent at a host, and one terminal.
 */
final class Fixtures {

    final Merchant merchant = new Merchant();
    final Host host;
    final CardIssuer issuer;
    final CardAgent agent = new CardAgent();
    final Agreement agreement = new Agreement();
    final Terminal terminal = new Terminal();

    Fixtures(int id) {
        merchant.setMerchantId(1000 + id);
        merchant.setName("Merchant " + id);
        merchant.setCity("Oslo");
        merchant.setCurrency(Currency.NOK);
        host = new Host(id, "Host " + id);
        issuer = new CardIssuer(id, "Issuer " + id);
        agent.setHost(host);
        agent.setCardIssuer(issuer);
        agent.setHostIssuerId(" 42 ");
        agreement.setCardAgent(agent);
        agreement.setCurrency(Currency.NOK);
        agreement.setMappedMerchantId(" 555 ");
        merchant.addAgreement(agreement);
        terminal.setTerminalId(10 + id);
        merchant.addTerminal(terminal);
    }

    /** An approved transaction on the fixture's terminal and agreement. */
    PosTransaction tx(TransactionType type, long amount) {
        return tx(terminal, type, amount, PosTransaction.APPROVED_BY_HOST);
    }

    PosTransaction tx(Terminal term, TransactionType type, long amount, int hostStatus) {
        PosTransaction tx = new PosTransaction();
        tx.setTerminal(term);
        tx.setAgreement(agreement);
        tx.setTransactionType(type);
        tx.setTotalAmount(amount);
        tx.setCurrency(Currency.NOK);
        tx.setHostStatus(hostStatus);
        return tx;
    }

    /** Sets a generated key, as the persistence provider does on insert. */
    static <T> T withKey(T entity, String field, Object key) {
        try {
            Field f = entity.getClass().getDeclaredField(field);
            f.setAccessible(true);
            f.set(entity, key);
            return entity;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
