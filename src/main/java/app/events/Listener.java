package app.events;

/**
 * Receives a string key together with a boolean value.
 */
public interface Listener {
    /**
     * Called once per result, with the key it belongs to.
     */
    void onResult(String key, boolean value);
}
