/*
 * Exercises the EJBHome services of the Manager home over both stub branches: metadata, the home
 * handle, and both forms of remove.
 */
package lb;

import static org.junit.jupiter.api.Assertions.*;

import java.rmi.NoSuchObjectException;

import javax.ejb.EJBMetaData;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.MethodSource;

class HomeServicesTest {

    @ParameterizedTest
    @MethodSource("lb.Server#homes")
    void metaDataDescribesAStatefulManagerSession(ManagerHome home) throws Exception {
        EJBMetaData metaData = home.getEJBMetaData();
        assertEquals(ManagerHome.class, metaData.getHomeInterfaceClass());
        assertEquals(Manager.class, metaData.getRemoteInterfaceClass());
        assertTrue(metaData.isSession());
        // The home is built as a stateful session, so the metadata reports session but not
        // stateless.
        assertFalse(metaData.isStatelessSession());
        // The home inside the metadata comes back as a reference and must be narrowed. Creating a
        // session with it proves it works.
        ManagerHome again = (ManagerHome) PortableRemoteObject.narrow(
            metaData.getEJBHome(), ManagerHome.class);
        again.create(0).createAll(1);
    }

    @ParameterizedTest
    @MethodSource("lb.Server#homes")
    void aHomeHandleGivesBackTheHome(ManagerHome home) throws Exception {
        ManagerHome again = (ManagerHome) PortableRemoteObject.narrow(
            home.getHomeHandle().getEJBHome(), ManagerHome.class);
        Manager manager = again.create(5);
        manager.createAll(2);
        assertTrue(manager.checkAll());
    }

    @ParameterizedTest
    @MethodSource("lb.Server#homes")
    void removeByHandleEndsThatSession(ManagerHome home) throws Exception {
        Manager manager = home.create(0);
        // Removing by handle ends the session behind that handle, and later calls on it raise
        // NoSuchObjectException.
        home.remove(manager.getHandle());
        assertThrows(NoSuchObjectException.class, manager::checkAll);
    }

    @ParameterizedTest
    @MethodSource("lb.Server#homes")
    void removeByPrimaryKeyIsRefusedAndEndsNoSession(ManagerHome home) throws Exception {
        Manager manager = home.create(0);
        // The cast selects the primary-key overload. A session has no primary key, so the call is
        // refused, and the session made above still answers.
        assertThrows(RemoveException.class, () -> home.remove((Object) "key"));
        assertTrue(manager.checkAll());
    }
}
