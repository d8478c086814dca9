/*
 * Exercises the EJBObject services of a Manager session over both stub branches: its home, its
 * handle, identity, its missing primary key, and removal.
 */
package lb;

import static org.junit.jupiter.api.Assertions.*;

import java.rmi.NoSuchObjectException;
import java.rmi.RemoteException;

import javax.ejb.Handle;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class SessionServicesTest {

    @ParameterizedTest
    @MethodSource("lb.Server#homes")
    void getEJBHomeGivesAHomeThatCreatesSessions(ManagerHome home) throws Exception {
        // The session's own home is narrowed and used to create a second, independent session.
        ManagerHome again = (ManagerHome) PortableRemoteObject.narrow(
            home.create(10).getEJBHome(), ManagerHome.class);
        Manager other = again.create(10);
        other.createAll(1);
        assertTrue(other.checkAll());
    }

    @ParameterizedTest
    @MethodSource("lb.Server#homes")
    void aHandleGivesBackTheSameSession(ManagerHome home) throws Exception {
        Manager manager = home.create(100);
        manager.createAll(2);
        manager.setValue(300);
        manager.setAccounts(0, 1);
        // Account 0 drops to 100 − 300 = −200 and account 1 rises to 400.
        manager.movement();
        Handle handle = manager.getHandle();
        Manager same = (Manager) PortableRemoteObject.narrow(handle.getEJBObject(), Manager.class);
        // The handle's object shows the same −200 and 400, so it reaches the same session, not a
        // new one.
        assertFalse(same.checkAccount(0));
        assertTrue(same.checkAccount(1));
    }

    @ParameterizedTest
    @MethodSource("lb.Server#homes")
    void isIdenticalOnlyForTheSameSession(ManagerHome home) throws Exception {
        Manager manager = home.create(0);
        assertTrue(manager.isIdentical(manager));
        // A reference rebuilt from the handle is identical to the original.
        assertTrue(manager.isIdentical(manager.getHandle().getEJBObject()));
        // A second create gives a distinct session, even with the same initial value.
        assertFalse(manager.isIdentical(home.create(0)));
    }

    @ParameterizedTest
    @MethodSource("lb.Server#homes")
    void aSessionHasNoPrimaryKey(ManagerHome home) throws Exception {
        // Asking a session for its primary key fails with a message that names the cause.
        RemoteException e = assertThrows(RemoteException.class, home.create(0)::getPrimaryKey);
        assertTrue(e.getMessage().contains("no primary key"), e.getMessage());
    }

    @ParameterizedTest
    @MethodSource("lb.Server#homes")
    void removeEndsTheSessionForEveryStub(ManagerHome home) throws Exception {
        Manager manager = home.create(0);
        // A second stub for the same session, obtained through the handle.
        Manager same = (Manager) PortableRemoteObject.narrow(
            manager.getHandle().getEJBObject(), Manager.class);
        manager.remove();
        assertThrows(NoSuchObjectException.class, manager::checkAll);
        // Removal ends the session itself, so the other stub fails as well.
        assertThrows(NoSuchObjectException.class, same::checkAll);
    }
}
