/*
 * SocketProvider that creates its real provider on first use. The factory decides whether a socket
 * matches and builds the delegate. The delegate is then reused for every later call, and the other
 * methods forward to it, or return null or do nothing when none exists.
 */
package ssl.delegate;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import javax.net.ssl.SSLSocket;

public final class LazySocketProvider implements SocketProvider {

    public final SocketProviderFactory factory;
    public SocketProvider delegate;

    public LazySocketProvider(SocketProviderFactory factory) {
        this.factory = factory;
    }

    @Override
    public final boolean matches(SSLSocket sslSocket) {
        // Asks the factory each time and never creates the delegate.
        return factory.matchesSocket(sslSocket);
    }

    @Override
    public final String selectedProtocol(SSLSocket sslSocket) {
        SocketProvider selected = delegateFor(sslSocket);
        // Null when the factory rejects this socket and no delegate exists yet.
        return selected != null ? selected.selectedProtocol(sslSocket) : null;
    }

    @Override
    public final void configure(SSLSocket sslSocket, String hostname, List protocols) {
        Intrinsics.checkNotNullParameter(protocols, "protocols");
        SocketProvider selected = delegateFor(sslSocket);
        // If no delegate could be made, the socket is left unconfigured.
        if (selected != null) {
            selected.configure(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final boolean isSupported() {
        // Always true, even before any delegate exists.
        return true;
    }

    // The delegate is created once, for the first socket the factory accepts.
    public final synchronized SocketProvider delegateFor(SSLSocket sslSocket) {
        // synchronized, so two threads cannot build two delegates. Once set, later sockets get the
        // same delegate whether or not the factory would match them.
        if (this.delegate == null && factory.matchesSocket(sslSocket)) {
            this.delegate = factory.create(sslSocket);
        }
        return this.delegate;
    }
}
