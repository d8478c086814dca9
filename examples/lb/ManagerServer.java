package lb;

import java.util.Properties;

import javax.rmi.CORBA.Tie;
import javax.rmi.CORBA.Util;

import com.sun.corba.ee.impl.naming.cosnaming.TransientNameService;

import org.objectweb.jonas_gen.lb.JOnASManager500198477Home;
import org.omg.CORBA.ORB;
import org.omg.CosNaming.NamingContextExt;
import org.omg.CosNaming.NamingContextExtHelper;
import org.omg.PortableServer.POAHelper;

/**
 * Does the application server's part and no more: an ORB listening on localhost at the port
 * given by -Dport (1050 by default), a CosNaming name service there, and one Manager home bound
 * under the name ManagerHome.
 */
public class ManagerServer {

    public static ORB start(int port) throws Exception {
        Properties props = new Properties();
        props.put("com.sun.corba.ee.ORBServerHost", "localhost");
        // The client sets ORBInitialPort to this same port to find the name service.
        props.put("com.sun.corba.ee.POA.ORBPersistentServerPort", String.valueOf(port));
        props.put("com.sun.corba.ee.POA.ORBServerId", "1");
        ORB orb = ORB.init(new String[0], props);
        // The root POA manager starts out holding requests, so it must be active before anything
        // is served.
        POAHelper.narrow(orb.resolve_initial_references("RootPOA")).the_POAManager().activate();
        // This registers "NameService" as an initial reference of this ORB. It must come before
        // the lookup below. Its bindings are lost when the process ends.
        new TransientNameService((com.sun.corba.ee.spi.orb.ORB) orb);
        // The tie must be attached to this ORB before thisObject can give a reference to bind.
        Tie tie = Util.getTie(new JOnASManager500198477Home());
        tie.orb(orb);
        NamingContextExt naming =
            NamingContextExtHelper.narrow(orb.resolve_initial_references("NameService"));
        naming.rebind(naming.to_name("ManagerHome"), tie.thisObject());
        return orb;
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("port", 1050);
        ORB orb = start(port);
        System.out.println("ManagerHome bound in the name service on localhost:" + port);
        // This blocks until the ORB is shut down.
        orb.run();
    }
}
