package app.auth;

/**
 * Tag attached to an API request whose call events should reach the screen waiting for it.
 */
public interface ProgressCallback {
}
