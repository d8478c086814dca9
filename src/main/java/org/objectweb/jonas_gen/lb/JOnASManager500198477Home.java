package org.objectweb.jonas_gen.lb;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

import lb.Manager;
import lb.ManagerBean;
import lb.ManagerHome;

import org.objectweb.jonas_ejb.container.JSessionHome;

/**
 * Home of the Manager session, the target of _JOnASManager500198477Home_Tie. Each create makes a
 * bean instance of its own and the session object that serves it.
 */
public class JOnASManager500198477Home extends JSessionHome implements ManagerHome {

    public JOnASManager500198477Home() throws RemoteException {
        // false means not stateless, so the metadata reports a stateful session.
        super(ManagerHome.class, Manager.class, false);
    }

    public Manager create(int initial) throws CreateException, RemoteException {
        // Each create makes a new bean, so two sessions never share accounts or settings.
        ManagerBean bean = new ManagerBean();
        bean.ejbCreate(initial);
        return new JOnASManager500198477Remote(this, bean);
    }
}
