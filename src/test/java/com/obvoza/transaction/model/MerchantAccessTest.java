/*
 * Checks the merchant graph without a database: moving agreements and terminals between merchants,
 * groups and their token subscriptions, and what a PosUser can reach through its merchant, groups
 * and roles. JUnit builds new fixtures for each test, with merchants 1001 and 1002; other is the
 * second one.
 */
package com.obvoza.transaction.model;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;

/** Merchant organisation and access. */
class MerchantAccessTest {

    private final Fixtures f = new Fixtures(1);
    private final Fixtures g = new Fixtures(2);
    private final Merchant other = g.merchant;

    /**
     * Links each member both ways, because the tests read membership from the group side and from
     * the merchant side.
     */
    private MerchantGroup group(int id, Merchant... members) {
        MerchantGroup group = new MerchantGroup();
        group.setMerchantGroupId(id);
        for (Merchant m : members) {
            group.addMerchant(m);
            m.addMerchantGroup(group);
        }
        return group;
    }

    @Test
    void agreementsAndTerminalsMoveBetweenMerchants() {
        assertSame(f.merchant, f.agreement.getMerchant());
        // Adding the agreement and terminal to another merchant also detaches them from the first
        // and repoints their merchant.
        other.addAgreement(f.agreement);
        other.addTerminal(f.terminal);

        assertFalse(f.merchant.getAgreements().contains(f.agreement));
        assertFalse(f.merchant.getTerminals().contains(f.terminal));
        assertSame(other, f.agreement.getMerchant());
        assertSame(other, f.terminal.getMerchant());
        // sorted by host id, then issuer id
        assertEquals(Arrays.asList(f.agent, g.agent), other.getAvailableAgents());
        // The address is address1 on one line, then the post code and the fixture's city, Oslo;
        // each line ends in a newline.
        assertEquals("Main St 1\n0150 Oslo\n", fullAddress(f.merchant));
    }

    private static String fullAddress(Merchant merchant) {
        merchant.setAddress1("Main St 1");
        merchant.setPostCode("0150");
        return merchant.getFullAddress();
    }

    @Test
    void tokenSubscriptionsComeFromTheMerchantAndItsGroups() {
        f.merchant.addNonPaymentTokenIssuer(new NonPaymentTokenIssuer("own"));
        MerchantGroup chain = group(5, f.merchant);
        chain.addNonPaymentTokenIssuer(new NonPaymentTokenIssuer("chain"));
        MerchantGroup unnamed = group(0, f.merchant);
        // This group's id is cleared after it is linked, so its issuer, lost, yields no
        // subscription. Group 5 yields a MERCHANT_GROUP 5 scope, and the merchant's own issuer
        // yields a MERCHANT 1001 scope.
        unnamed.setMerchantGroupId(null);
        unnamed.addNonPaymentTokenIssuer(new NonPaymentTokenIssuer("lost"));

        Set<NonPaymentTokenSubscription> expected = new HashSet<>();
        expected.add(new NonPaymentTokenSubscription("own", new NonPaymentTokenScope(NonPaymentTokenScope.Type.MERCHANT, "1001")));
        expected.add(new NonPaymentTokenSubscription("chain", new NonPaymentTokenScope(NonPaymentTokenScope.Type.MERCHANT_GROUP, "5")));
        assertEquals(expected, f.merchant.getNonPaymentTokenSubscriptions());
        assertThrows(UnsupportedOperationException.class,
                () -> f.merchant.getNonPaymentTokenIssuers().add(new NonPaymentTokenIssuer("x")));
        // Scopes with the same value but different types are distinct, and a subscription needs an
        // issuer name.
        assertNotEquals(new NonPaymentTokenScope(NonPaymentTokenScope.Type.MERCHANT, "5"),
                new NonPaymentTokenScope(NonPaymentTokenScope.Type.MERCHANT_GROUP, "5"));
        assertThrows(NullPointerException.class, () -> new NonPaymentTokenSubscription(null, NonPaymentTokenScope.forMerchant(other)));
    }

    @Test
    void groupsHoldMerchantsAndParentGroups() {
        MerchantGroup chain = group(5, f.merchant);
        MerchantGroup region = group(6, other);
        chain.addParentMerchantGroup(region);

        // Membership is checked by merchant id: 1001 is in the chain, while 1002 is only in the
        // parent region.
        assertTrue(chain.isMerchantInGroup(1001));
        assertFalse(chain.isMerchantInGroup(1002));
        assertTrue(chain.getParentMerchantGroups().contains(region));
        // Members are removed while the group is iterated; the test expects this to finish and
        // leave the group empty.
        for (Merchant m : chain) {
            chain.removeMerchant(m);
        }
        assertTrue(chain.getMerchants().isEmpty());
        // removeMerchant changes only the group side, so the merchant still lists the chain.
        assertTrue(f.merchant.getMerchantGroups().contains(chain));
    }

    @Test
    void usersReachTheirOwnMerchantAndTheirGroupsMembers() {
        PosUser user = new PosUser("clerk", PosUser.ROLE_WEB_USER);
        user.setMerchant(f.merchant);
        user.setMerchantGroups(new HashSet<>());
        MerchantGroup region = group(6, other);

        assertTrue(user.hasAccessTo(f.merchant));
        // A separate Merchant with the same id, 1001, is also accepted, so access follows
        // equality, not identity.
        assertTrue(user.hasAccessTo(new Fixtures(1).merchant));
        assertFalse(user.hasAccessTo(other));
        assertFalse(user.hasAccessTo(region));
        user.addMerchantGroup(region);
        assertTrue(user.hasAccessTo(other));
        assertTrue(user.hasAccessTo(region));
        // The accessible merchants are the user's own merchant plus the members of the user's
        // groups.
        assertEquals(new HashSet<>(Arrays.asList(f.merchant, other)), user.getAccessibleMerchants());

        PosUser newUser = new PosUser("new", PosUser.ROLE_WEB_USER);
        assertFalse(newUser.hasAccessTo(region));
        newUser.addMerchantGroup(region);
        assertTrue(newUser.hasAccessTo(region));
    }

    @Test
    void adminRolesReachEveryMerchant() {
        PosUser admin = new PosUser("admin", PosUser.ROLE_WEB_USER);
        assertFalse(admin.isWebAdmin());
        admin.addRole(PosUser.ROLE_HR_WEB_ADMIN);
        assertTrue(admin.isInRole(PosUser.ROLE_HR_WEB_ADMIN));
        assertSame(admin, admin.getRole(PosUser.ROLE_HR_WEB_ADMIN).getPosUser());
        // With ROLE_HR_WEB_ADMIN, the user reaches any merchant and even an empty group, and
        // getAccessibleMerchants returns null instead of a set.
        assertTrue(admin.hasAccessTo(other));
        assertTrue(admin.hasAccessTo(new MerchantGroup()));
        assertNull(admin.getAccessibleMerchants());
        // removeRole reports whether a role was removed (true, then false); afterwards the user,
        // who has no merchant or groups, reaches nothing.
        assertTrue(admin.removeRole(PosUser.ROLE_HR_WEB_ADMIN));
        assertFalse(admin.removeRole(PosUser.ROLE_HR_WEB_ADMIN));
        assertFalse(admin.hasAccessTo(other));
    }

    @Test
    void passwordHistoryKeepsTheNewestAndEmailsAreChecked() {
        PosUser user = new PosUser("clerk", PosUser.ROLE_WEB_USER);
        // Five passwords, dated days 1 to 5 after the epoch, are added straight into the set
        // without going through setNewPassword.
        for (int day = 1; day <= 5; day++) {
            PosUserPassword password = new PosUserPassword("hash" + day, user);
            password.setCreated(new Date(day * 86_400_000L));
            user.getPasswords().add(password);
        }
        PosUserPassword latest = new PosUserPassword("hash6", user);
        user.setNewPassword(latest);

        // setNewPassword cuts the history to four entries, with the new password first and hash3
        // last.
        assertEquals(4, user.getPasswords().size());
        assertSame(latest, user.getPasswords().first());
        assertEquals("hash3", user.getPasswords().last().getHashedPassword());
        assertDoesNotThrow(() -> new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(user));

        user.setEmail("clerk@example.com");
        assertEquals("clerk@example.com", user.getEmail());
        assertThrows(IllegalArgumentException.class, () -> user.setEmail("not an address"));
    }
}
