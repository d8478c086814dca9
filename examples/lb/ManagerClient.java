/*
 * Connects a client ORB to the name service, looks up the Manager home and drives one session from
 * command-line numbers. connect must run before lookup, because lookup resolves the NameService
 * through that ORB. main creates the session, builds the accounts and sets the value, then for
 * each debit/credit pair sets the accounts and moves the value. A failed movement is reported and
 * the loop goes on. Last, it prints every account check and the overall check, removes the session
 * and destroys the ORB.
 */
package lb;

import java.util.Properties;

import javax.rmi.PortableRemoteObject;

import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExtHelper;

/**
 * Finds ManagerHome in the name service on localhost at -Dport (1050 by default) and runs one
 * session: initial accounts value debit credit [debit credit ...].
 */
public class ManagerClient {

    /**
     * The initial host and port are where resolve_initial_references in lookup looks for the
     * NameService.
     */
    public static ORB connect(int port) {
        Properties props = new Properties();
        props.put("org.omg.CORBA.ORBInitialHost", "localhost");
        props.put("org.omg.CORBA.ORBInitialPort", String.valueOf(port));
        return ORB.init(new String[0], props);
    }

    /**
     * The string name is resolved in the naming context, and the found reference is narrowed to a
     * ManagerHome stub.
     */
    public static ManagerHome lookup(ORB orb) throws Exception {
        return (ManagerHome) PortableRemoteObject.narrow(
            NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"))
                .resolve_str("ManagerHome"), ManagerHome.class);
    }

    public static void main(String[] args) throws Exception {
        // Needs initial, accounts, value and at least one whole pair, so the count must be odd and
        // at least 5. For example, "1000 5 300 0 1" passes, while 4 or 6 arguments are refused.
        if (args.length < 5 || args.length % 2 == 0) {
            System.err.println("usage: initial accounts value debit credit [debit credit ...]");
            System.exit(2);
        }
        ORB orb = connect(Integer.getInteger("port", 1050));
        Manager manager = lookup(orb).create(Integer.parseInt(args[0]));
        int accounts = Integer.parseInt(args[1]);
        manager.createAll(accounts);
        manager.setValue(Integer.parseInt(args[2]));
        // Pairs start at index 3. With 7 arguments the pairs are (3,4) and (5,6).
        for (int i = 3; i < args.length; i += 2) {
            manager.setAccounts(Integer.parseInt(args[i]), Integer.parseInt(args[i + 1]));
            try {
                manager.movement();
            } catch (Exception e) {
                System.out.println("movement " + args[i] + " -> " + args[i + 1] + " failed: " + e.getMessage());
            }
        }
        for (int a = 0; a < accounts; a++) {
            System.out.println("account " + a + ": " + manager.checkAccount(a));
        }
        System.out.println("checkAll: " + manager.checkAll());
        // The session is ended while the ORB is still alive to carry the call.
        manager.remove();
        orb.destroy();
    }
}
