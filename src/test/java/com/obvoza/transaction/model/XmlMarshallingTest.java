/*
 * Checks that model objects marshal to XML through JAXB by building them, marshalling each with
 * the xml helper and searching the output for expected elements. The first test moves a host
 * session through adding a transaction, cut-off and settlement before marshalling, so its totals
 * and status reflect that order of calls. The second marshals parents whose children hold a
 * reference back to them.
 */
package com.obvoza.transaction.model;

import static org.junit.jupiter.api.Assertions.*;

import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.Collections;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.namespace.QName;

import org.junit.jupiter.api.Test;

/** Marshalling model objects to XML. */
class XmlMarshallingTest {

    private final Fixtures f = new Fixtures(1);

    private static String xml(Object value) throws JAXBException {
        StringWriter out = new StringWriter();
        // A JAXBElement is marshalled with a context built from the type it wraps, because its own
        // class is JAXBElement. Any other value uses its runtime class, and every call creates a
        // new context.
        Class<?> type = value instanceof JAXBElement ? ((JAXBElement<?>) value).getDeclaredType() : value.getClass();
        JAXBContext.newInstance(type).createMarshaller().marshal(value, out);
        return out.toString();
    }

    @Test
    void aMerchantAndItsSettledTransactionsMarshal() throws JAXBException {
        Fixtures.withKey(f.terminal, "terminalpk", 1L);
        HostSession session = new HostSession(f.agreement, 7);
        PosTransaction tx = f.tx(TransactionType.FINANCIAL_DEBIT, 1000);
        tx.setServiceType(ServiceType.PURCHASE);
        tx.setPan("1234567890123456");
        session.addTransaction(tx);
        // Cut-off comes before settle here. After both, the session reports settledStatus 2 and a
        // debitAmount of 1000 from its single debit.
        session.cutOff();
        session.settle();

        String merchant = xml(f.merchant);
        assertTrue(merchant.contains("<merchantId>1001</merchantId>"), merchant);
        assertTrue(merchant.contains("<city>Oslo</city>"), merchant);
        assertTrue(merchant.contains("<currencyCodeAsString>578</currencyCodeAsString>"), merchant);
        assertTrue(xml(f.terminal).contains("<terminalId>11</terminalId>"));
        String transaction = xml(tx);
        // The 16-digit PAN keeps its first six and last four digits, and the six digits between
        // them become asterisks.
        assertTrue(transaction.contains("<viewablePan>123456******3456</viewablePan>"), transaction);
        assertTrue(transaction.contains("<transactionType>FINANCIAL_DEBIT</transactionType>"), transaction);
        assertTrue(transaction.contains("<sessionId>7</sessionId>"), transaction);
        String hostSession = xml(session);
        assertTrue(hostSession.contains("<debitAmount>1000</debitAmount>"), hostSession);
        assertTrue(hostSession.contains("<settledStatus>2</settledStatus>"), hostSession);
        assertTrue(xml(Currency.SEK).contains("<currencyName>SEK</currencyName>"));
    }

    @Test
    void childrenThatPointBackAtTheirParentMarshal() throws JAXBException {
        ServiceDefinition service = new ServiceDefinition();
        service.setDescription("Visa");
        ServiceOperation purchase = new ServiceOperation();
        purchase.setServiceId(ServiceType.PURCHASE.getServiceId());
        service.addServiceOperation(purchase);
        String definition = xml(service);
        assertTrue(definition.contains("<serviceOperations>"), definition);
        // The serviceCode PU comes from the service id of ServiceType.PURCHASE that was set on the
        // operation.
        assertTrue(definition.contains("<serviceCode>PU</serviceCode>"), definition);

        TerminalAgreement terminalAgreement = new TerminalAgreement();
        terminalAgreement.setMappedMerchantId("555");
        TerminalCardAgreement card = new TerminalCardAgreement();
        card.setRelativeRate(new BigDecimal("1.25"));
        card.setTerminalAgreement(terminalAgreement);
        terminalAgreement.setTerminalCardAgreements(Collections.singletonList(card));
        // Wrapping the agreement in a JAXBElement names the root element terminalAgreement. The
        // card refers back to this agreement, and the output must still contain the card's rate.
        String agreement = xml(new JAXBElement<>(new QName("terminalAgreement"), TerminalAgreement.class, terminalAgreement));
        assertTrue(agreement.contains("<relativeRate>1.25</relativeRate>"), agreement);
        assertTrue(agreement.contains("<mappedMerchantId>555</mappedMerchantId>"), agreement);
    }
}
