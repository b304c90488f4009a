/*
 * Callbacks for the tier choice; TierSelectClick calls one per tap.
 */
package app.popup;

public interface TierSelectionListener {
    void onProSelected();

    void onStandardSelected();
}
