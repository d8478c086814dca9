/*
 * Stand-in for the application server's EJB container (not the server itself): the session object
 * class that the generated remote ties cast to, with only the members they call.
 */
package org.objectweb.jonas_ejb.container;

import java.rmi.RemoteException;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.Handle;
import javax.ejb.RemoveException;
import javax.rmi.PortableRemoteObject;

/**
 * Base of the generated session objects. Constructing one exports it; remove unexports it.
 */
public abstract class JSessionRemote extends PortableRemoteObject implements EJBObject {

    private final JSessionHome home;

    protected JSessionRemote(JSessionHome home) throws RemoteException {
        this.home = home;
    }

    public EJBHome getEJBHome() {
        return home;
    }

    public Handle getHandle() {
        return new JSessionHandle(this);
    }

    public boolean isIdentical(EJBObject other) throws RemoteException {
        return toStub(this).equals(toStub(other));
    }

    public Object getPrimaryKey() throws RemoteException {
        throw new RemoteException("a session object has no primary key");
    }

    /**
     * Only unexports here, whereas a real EJB container also ends the session bean and calls its
     * ejbRemove.
     */
    public void remove() throws RemoteException, RemoveException {
        unexportObject(this);
    }

    static class JSessionHandle implements Handle {
        private final EJBObject object;

        JSessionHandle(EJBObject object) {
            this.object = object;
        }

        public EJBObject getEJBObject() {
            return object;
        }
    }
}
