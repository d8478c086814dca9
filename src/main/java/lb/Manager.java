package lb;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface of the Manager session: a set of accounts and the movements between them.
 */
public interface Manager extends EJBObject {

    boolean checkAll() throws RemoteException;

    void setValue(int value) throws RemoteException;

    boolean checkAccount(int account) throws RemoteException;

    /**
     * This uses the debit, credit and value last set. If either account does not exist, it fails
     * and changes nothing.
     */
    void movement() throws RemoteException;

    void createAll(int accounts) throws RemoteException;

    void setAccounts(int debit, int credit) throws RemoteException;
}
