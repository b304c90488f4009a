/*
 * Contract for a provider that says whether it handles an SSLSocket, configures it for a host and
 * protocol list, and reports the selected protocol.
 */
package ssl.delegate;

import java.util.List;

import javax.net.ssl.SSLSocket;

public interface SocketProvider {

    boolean matches(SSLSocket sslSocket);

    String selectedProtocol(SSLSocket sslSocket);

    void configure(SSLSocket sslSocket, String hostname, List protocols);

    boolean isSupported();
}
