/*
 * Stand-in for the application server's EJB container (not the server itself): the session home
 * class that the generated home ties cast to, with only the members they call.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Base of the generated session homes.
 */
public abstract class JSessionHome extends JHome {

    protected JSessionHome(Class<?> homeInterface, Class<?> remoteInterface, boolean stateless)
                throws RemoteException {
        super(homeInterface, remoteInterface, true, stateless);
    }

    public void remove(Handle handle) throws RemoteException, RemoveException {
        handle.getEJBObject().remove();
    }

    public void remove(Object primaryKey) throws RemoveException {
        throw new RemoveException("a session bean has no primary key");
    }
}
