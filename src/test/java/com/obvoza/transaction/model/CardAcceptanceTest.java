/*
 * Checks the two-sided links between card acceptance entities. Adding a child to a new parent
 * takes it out of the old one, removing it clears the back reference, and keyed collections hold
 * one entry per key. It also checks the EmvApplication and Ped builders, a counter reset, and
 * SequenceState stepping with and without wrap-around.
 */
package com.obvoza.transaction.model;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Collections;
import java.util.Date;

import org.junit.jupiter.api.Test;

/** Card acceptance configuration. */
class CardAcceptanceTest {

    private final Fixtures f = new Fixtures(1);

    /**
     * Builds an operation that is keyed by the integer service id of type and given a maximum
     * amount.
     */
    private static ServiceOperation operation(ServiceType type, int maxAmount) {
        ServiceOperation op = new ServiceOperation();
        op.setServiceId(type.getServiceId());
        op.setMaxAmount(maxAmount);
        return op;
    }

    @Test
    void definitionsMoveBetweenAgentsAndRids() {
        CardAgent other = new Fixtures(2).agent;
        CardDefinition card = new CardDefinition();
        f.agent.addCardDefinition(card);
        // Adding the card to a second agent moves it, which leaves the first agent's list empty.
        other.addCardDefinition(card);
        assertTrue(f.agent.getCardDefinitions().isEmpty());
        assertSame(other, card.getCardAgent());
        assertTrue(other.removeCardDefinition(card));
        // Removal also sets the card's agent reference back to null.
        assertNull(card.getCardAgent());

        AidDefinition aid = new AidDefinition();
        f.agent.addAidDefinition(aid);
        RidDefinition rid = new RidDefinition();
        RidDefinition otherRid = new RidDefinition();
        rid.addAidDefinition(aid);
        // An AID moves between RIDs the same way a card moves between agents.
        otherRid.addAidDefinition(aid);
        assertTrue(rid.getAidDefinitions().isEmpty());
        assertSame(otherRid, aid.getRidDefinition());
        // The AID can still be removed from the agent after its RID changed, so the agent link and
        // the RID link are kept separately.
        assertTrue(f.agent.removeAidDefinition(aid));
        assertTrue(otherRid.removeAidDefinition(aid));
        assertFalse(otherRid.removeAidDefinition(aid));

        PublicKey key = new PublicKey();
        rid.addPublicKey(key);
        // A null key is reported as not removed rather than raising an exception.
        assertFalse(rid.removePublicKey(null));
        assertTrue(rid.removePublicKey(key));
        assertNull(key.getRidDefinition());
        assertFalse(rid.removePublicKey(key));
        // Setting the whole collection sets each key's RID reference as well.
        rid.setPublicKeys(Collections.singleton(key));
        assertSame(rid, key.getRidDefinition());
    }

    @Test
    void serviceDefinitionsHoldOneOperationPerService() {
        ServiceDefinition service = new ServiceDefinition();
        service.setCardAgent(f.agent);
        ServiceOperation purchase = operation(ServiceType.PURCHASE, 5000);
        service.addServiceOperation(purchase);
        service.addServiceOperation(operation(ServiceType.RETURN_OF_GOODS, 100));
        ServiceOperation newPurchase = operation(ServiceType.PURCHASE, 9000);
        // A second PURCHASE operation replaces the first, so two operations remain, not three.
        service.addServiceOperation(newPurchase);

        assertEquals(2, service.getServiceOperations().size());
        assertSame(newPurchase, service.getServiceOperationFor(ServiceType.PURCHASE));
        // The service code is derived from the service id; PURCHASE gives "PU".
        assertEquals("PU", newPurchase.getServiceCode());
        assertSame(service, newPurchase.getServiceDefinition());
        assertTrue(service.removeServiceOperationFor(ServiceType.RETURN_OF_GOODS));
        assertFalse(service.removeServiceOperationFor(ServiceType.RETURN_OF_GOODS));
        // An operation whose service id was never set cannot resolve a ServiceType.
        assertThrows(IllegalArgumentException.class, () -> new ServiceOperation().getServiceType());

        ServiceDefinition moved = new ServiceDefinition();
        moved.addServiceOperation(newPurchase);
        // Moving the operation to another definition takes it out of the first one.
        assertNull(service.getServiceOperationFor(ServiceType.PURCHASE));

        // A new definition allows magnetic entry and not chip entry.
        assertTrue(service.isMagneticEntryAllowed());
        assertFalse(service.isChipEntryAllowed());
        // Entry modes are bit flags combined with |. The setter replaces the whole mask, so the
        // default magnetic entry is dropped.
        service.setAllowedEntryModes(ServiceDefinition.CHIP_ENTRY | ServiceDefinition.CONTACTLESS_ENTRY);
        assertTrue(service.isChipEntryAllowed() && service.isContactlessEntryAllowed());
        assertFalse(service.isManualEntryAllowed() || service.isMagneticEntryAllowed() || service.isScannerEntryAllowed());
    }

    @Test
    void aTerminalConfigurationHasOneCardConfigurationPerAgent() {
        ServiceDefinition service = new ServiceDefinition();
        service.setCardAgent(f.agent);
        TerminalConfiguration configuration = new TerminalConfiguration();
        configuration.addServiceDefinition(service);

        // Adding a service definition creates a CardConfiguration keyed by that definition's card
        // agent.
        CardConfiguration card = configuration.getConfigurationOf(f.agent);
        assertSame(service, card.getServiceDefinition());
        assertSame(configuration, card.getTerminalConfiguration());
        ServiceDefinition second = new ServiceDefinition();
        second.setCardAgent(f.agent);
        // A second definition for the same agent is refused rather than replacing the first.
        assertThrows(IllegalArgumentException.class, () -> configuration.addServiceDefinition(second));
        assertSame(card, configuration.removeConfigurationOf(f.agent));
        assertNull(configuration.getConfigurationOf(f.agent));
    }

    @Test
    void buildersAssembleEmvApplicationsAndPeds() {
        EmvApplication app = EmvApplication.builder().withId(1).withName("VISA_CREDIT").withDisplayName("Visa Credit")
                .withCardProduct("VISA").withCardTypeId(4).build();
        f.agent.addEmvApplication(app);
        app.addCardAgent(f.agent);
        assertEquals(Integer.valueOf(1), app.getId());
        assertEquals(4, app.getCardTypeId());
        // The builder sets no identifier, so it stays null.
        assertNull(app.getIdentifier());
        assertTrue(f.agent.getEmvApplications().contains(app));
        // A builder missing members the first one set, such as the name, fails with
        // NullPointerException at build.
        assertThrows(NullPointerException.class, () -> EmvApplication.builder().withId(2).withDisplayName("x").build());

        PedType type = new PedType();
        Ped ped = Ped.builder().terminal(f.terminal).type(type).serialNumber("S1").partNumber("P1")
                .administratorPassword("admin").terminalOverride(true).build();
        assertSame(type, ped.getPedType());
        assertSame(f.terminal, ped.getTerminal());
        assertTrue(ped.isTerminalOverride());
        // The text lists key, serial number, part number and override flag. The key is null before
        // persisting, and the administrator password is not included.
        assertEquals("[Ped]: pedPK: null, serialNumber: S1, partNumber: P1, terminalOverride: true", ped.toString());
    }

    @Test
    void countersAndSequencesResetAndLoop() {
        CardRestrictionCounter counter = new CardRestrictionCounter();
        counter.setUsageCount(3);
        counter.setAmountCount(900);
        Date lastCounted = new Date();
        counter.setLastCounted(lastCounted);
        // reset zeroes both counts and leaves lastCounted unchanged.
        counter.reset();
        assertEquals(0, counter.getUsageCount());
        assertEquals(0, counter.getAmountCount());
        assertSame(lastCounted, counter.getLastCounted());

        // With 1, 5 and 2, increments return 1, 3 and 5, then wrap back to 1.
        SequenceState looping = new SequenceState("stan", 1, 5, 2);
        assertEquals(1, looping.increment());
        assertEquals(3, looping.increment());
        assertEquals(5, looping.increment());
        assertEquals(1, looping.increment());

        // With wrap-around off and 1, 4 and 2, the calls return 1 and 3, and the next step would
        // pass 4, so the third call throws.
        SequenceState once = new SequenceState("once", 1, 4, 2, false);
        once.increment();
        once.increment();
        assertThrows(IllegalStateException.class, once::increment);
        // reset returns the sequence to its start, so the next increment gives 1 again.
        once.reset();
        assertEquals(1, once.increment());
        assertThrows(IllegalArgumentException.class, () -> new SequenceState("tight", 1, 2, 1));
    }
}
