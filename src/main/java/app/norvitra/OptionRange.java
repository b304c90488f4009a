/*
 * An error state with no behaviour of its own; its three constructor values go unchanged to
 * GenericErrorState.
 */
package app.norvitra;

import app.ui.state.GenericErrorState;

public final class OptionRange extends GenericErrorState {
    public OptionRange(Integer errorIconRes, Integer retryButtonRes, int errorTextRes) {
        super(errorIconRes, retryButtonRes, errorTextRes);
    }
}
