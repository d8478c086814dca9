package lb;

import java.net.ServerSocket;
import java.util.stream.Stream;

import org.junit.jupiter.api.Named;
import org.omg.CORBA.ORB;

/**
 * The server part, started once for all tests, and the two ways to reach its home: a client ORB
 * (the stubs' remote branch) and the server's own ORB (their local branch).
 */
final class Server {

    static final ORB SERVER;
    static final ORB CLIENT;

    static {
        try {
            int port;
            // Binding port 0 finds a free port. The socket is closed before the ORB takes that
            // port.
            try (ServerSocket socket = new ServerSocket(0)) {
                port = socket.getLocalPort();
            }
            SERVER = ManagerServer.start(port);
            CLIENT = ManagerClient.connect(port);
        } catch (Exception e) {
            // If the server fails to start, every test that uses this class fails with the cause.
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Each parameterized test runs once per branch, with a fresh lookup each time.
     */
    static Stream<Named<ManagerHome>> homes() throws Exception {
        return Stream.of(Named.of("remote branch", ManagerClient.lookup(CLIENT)),
                         Named.of("local branch", ManagerClient.lookup(SERVER)));
    }
}
