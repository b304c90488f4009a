/*
 * Passes the given SSL socket class straight to ReflectiveSocketProvider and adds nothing.
 */
package ssl.delegate;

public final class ClassSocketProvider extends ReflectiveSocketProvider {
    public ClassSocketProvider(Class sslSocketClass) {
        super(sslSocketClass);
    }
}
