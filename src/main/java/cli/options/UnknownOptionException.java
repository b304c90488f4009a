/*
 * Checked exception that carries only a message, a concrete OptionException.
 */
package cli.options;

public final class UnknownOptionException extends OptionException {

    public UnknownOptionException(String message) {
        super(message);
    }
}
