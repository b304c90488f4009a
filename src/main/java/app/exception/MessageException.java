/*
 * Checked exception carrying only a message; it extends Exception directly, not BaseAppException.
 */
package app.exception;

public final class MessageException extends Exception {
    public MessageException(String str) {
        super(str);
    }
}
