package lb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface of the Manager session.
 */
public interface ManagerHome extends EJBHome {

    /**
     * initial is the starting balance of every account that createAll later makes.
     */
    Manager create(int initial) throws CreateException, RemoteException;
}
