/*
 * Serves one Manager session by passing each business method straight to the ManagerBean it was
 * built with, so all account state lives in that bean. The home passed to the superclass links the
 * session to the home that created it.
 */
package org.objectweb.jonas_gen.lb;

import java.rmi.RemoteException;

import lb.Manager;
import lb.ManagerBean;

import org.objectweb.jonas_ejb.container.JSessionHome;
import org.objectweb.jonas_ejb.container.JSessionRemote;

/**
 * Session object of one Manager bean, the target of _JOnASManager500198477Remote_Tie: each
 * business method hands on to that bean.
 */
public class JOnASManager500198477Remote extends JSessionRemote implements Manager {

    /**
     * One bean per session object. The field is final, so a session never switches beans.
     */
    private final ManagerBean bean;

    public JOnASManager500198477Remote(JSessionHome home, ManagerBean bean) throws RemoteException {
        super(home);
        this.bean = bean;
    }

    public boolean checkAll() {
        return bean.checkAll();
    }

    public void setValue(int value) {
        bean.setValue(value);
    }

    public boolean checkAccount(int account) {
        return bean.checkAccount(account);
    }

    public void movement() {
        bean.movement();
    }

    public void createAll(int accounts) {
        bean.createAll(accounts);
    }

    public void setAccounts(int debit, int credit) {
        bean.setAccounts(debit, credit);
    }
}
