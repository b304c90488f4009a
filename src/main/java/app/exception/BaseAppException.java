/*
 * Abstract checked exception with no members of its own, so only its subclasses can be thrown.
 */
package app.exception;

public abstract class BaseAppException extends Exception {
}
