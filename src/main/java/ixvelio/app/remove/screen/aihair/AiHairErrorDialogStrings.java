/*
 * Fixed strings for the generic error dialog: the unknown-error title and body, no icon and no
 * close text.
 */
package ixvelio.app.remove.screen.aihair;

import app.ui.state.ErrorState;

import ixvelio.app.remove.R;

public final class AiHairErrorDialogStrings implements ErrorState {
    public static final AiHairErrorDialogStrings INSTANCE = new AiHairErrorDialogStrings();

    @Override
    public final Integer getBodyRes() {
        return Integer.valueOf(R.string.popup_error_unknown_body);
    }

    @Override
    public final Integer getCloseText() {
        return null;
    }

    @Override
    public final Integer getIconRes() {
        return null;
    }

    @Override
    public final Integer getRetryText() {
        // The retry slot carries the common close label, while getCloseText returns null.
        return Integer.valueOf(R.string.common_close);
    }

    @Override
    public final Integer getTitleRes() {
        return Integer.valueOf(R.string.popup_error_unknown_title);
    }
}
