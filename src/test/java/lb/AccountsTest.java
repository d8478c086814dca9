/*
 * Checks the account rules of a Manager session through both the remote and the local branch of
 * the stubs, as supplied by Server.homes. It also checks that stubs from the server's own ORB take
 * the local branch.
 */
package lb;

import static org.junit.jupiter.api.Assertions.*;

import javax.ejb.EJBException;
import javax.rmi.CORBA.Stub;
import javax.rmi.CORBA.Util;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class AccountsTest {

    @ParameterizedTest
    @MethodSource("lb.Server#homes")
    void movementsKeepEveryAccountAndTheTotal(ManagerHome home) throws Exception {
        Manager manager = home.create(1000);
        manager.createAll(5);
        manager.setValue(300);
        manager.setAccounts(0, 1);
        // With 1000 each and a value of 300, the first move leaves accounts 0 and 1 at 700 and
        // 1300.
        manager.movement();
        manager.setAccounts(2, 3);
        // The second move gives 700, 1300, 700, 1300, 1000. All are non-negative and sum to 5000,
        // which equals 5 × 1000.
        manager.movement();
        for (int a = 0; a < 5; a++) {
            assertTrue(manager.checkAccount(a), "account " + a);
        }
        assertTrue(manager.checkAll());
    }

    @ParameterizedTest
    @MethodSource("lb.Server#homes")
    void anOverdrawnOrUnknownAccountFailsItsCheck(ManagerHome home) throws Exception {
        Manager manager = home.create(100);
        manager.createAll(3);
        manager.setValue(300);
        manager.setAccounts(0, 1);
        // Account 0 goes to 100 − 300 = −200 and fails its check, while account 1 reaches 400.
        // Indexes 3 and −1 fall outside 3 accounts.
        manager.movement();
        assertFalse(manager.checkAccount(0));
        assertTrue(manager.checkAccount(1));
        assertFalse(manager.checkAccount(3));
        assertFalse(manager.checkAccount(-1));
        assertFalse(manager.checkAll());
        // createAll rebuilds both accounts at the initial 100, giving a sum of 200 = 2 × 100, and
        // index 2 is now out of range.
        manager.createAll(2);
        assertTrue(manager.checkAll());
        assertFalse(manager.checkAccount(2));
    }

    @ParameterizedTest
    @MethodSource("lb.Server#homes")
    void aMovementWithAnUnknownAccountChangesNothing(ManagerHome home) throws Exception {
        Manager manager = home.create(1000);
        manager.createAll(5);
        manager.setValue(300);
        manager.setAccounts(0, 9);
        // Both indexes are checked before any balance changes. 9 ≥ 5 names account 9, and nothing
        // moves, so the total still holds.
        EJBException e = assertThrows(EJBException.class, manager::movement);
        assertTrue(e.getMessage().contains("9"), e.getMessage());
        assertTrue(manager.checkAll());
        // A negative debit index is refused the same way.
        manager.setAccounts(-1, 0);
        assertThrows(EJBException.class, manager::movement);
        assertTrue(manager.checkAll());
    }

    @Test
    void stubsInTheServersOwnOrbTakeTheLocalBranch() throws Exception {
        ManagerHome local = ManagerClient.lookup(Server.SERVER);
        assertTrue(Util.isLocal((Stub) local));
        // A session created through a local home is itself reached locally.
        assertTrue(Util.isLocal((Stub) local.create(0)));
        assertFalse(Util.isLocal((Stub) ManagerClient.lookup(Server.CLIENT)));
    }
}
