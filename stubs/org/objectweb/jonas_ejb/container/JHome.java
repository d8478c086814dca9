/*
 * Stand-in for the application server's EJB container (not the server itself): the home class
 * that the generated home ties cast to, with only the members they call.
 */
package org.objectweb.jonas_ejb.container;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.EJBException;
import javax.ejb.EJBHome;
import javax.ejb.EJBMetaData;
import javax.ejb.HomeHandle;
import javax.rmi.PortableRemoteObject;

/**
 * Base of the generated homes. Constructing one exports it; the ORB finds its tie by name.
 */
public abstract class JHome extends PortableRemoteObject implements EJBHome {

    private final Class<?> homeInterface;
    private final Class<?> remoteInterface;
    private final boolean session;
    private final boolean stateless;

    protected JHome(Class<?> homeInterface, Class<?> remoteInterface, boolean session,
                    boolean stateless) throws RemoteException {
        this.homeInterface = homeInterface;
        this.remoteInterface = remoteInterface;
        this.session = session;
        this.stateless = stateless;
    }

    public EJBMetaData getEJBMetaData() {
        return new MetaData(this, homeInterface, remoteInterface, session, stateless);
    }

    public HomeHandle getHomeHandle() {
        return new JHomeHandle(this);
    }

    /**
     * Sent by value; the home travels in it as a reference.
     */
    static class MetaData implements EJBMetaData, Serializable {
        private final EJBHome home;
        private final Class<?> homeInterface;
        private final Class<?> remoteInterface;
        private final boolean session;
        private final boolean stateless;

        MetaData(EJBHome home, Class<?> homeInterface, Class<?> remoteInterface, boolean session,
                 boolean stateless) {
            this.home = home;
            this.homeInterface = homeInterface;
            this.remoteInterface = remoteInterface;
            this.session = session;
            this.stateless = stateless;
        }

        public EJBHome getEJBHome() {
            return home;
        }

        public Class getHomeInterfaceClass() {
            return homeInterface;
        }

        public Class getRemoteInterfaceClass() {
            return remoteInterface;
        }

        public Class getPrimaryKeyClass() {
            throw new EJBException("a session bean has no primary key");
        }

        public boolean isSession() {
            return session;
        }

        public boolean isStatelessSession() {
            return stateless;
        }
    }

    static class JHomeHandle implements HomeHandle {
        private final EJBHome home;

        JHomeHandle(EJBHome home) {
            this.home = home;
        }

        public EJBHome getEJBHome() {
            return home;
        }
    }
}
