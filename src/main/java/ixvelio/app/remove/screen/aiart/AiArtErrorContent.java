/*
 * Singleton error content for an unknown failure: a generic title and body, no icon and no close
 * text. The retry slot shows the common close label.
 */
package ixvelio.app.remove.screen.aiart;

import ixvelio.app.remove.R;

import app.ui.state.ErrorState;

public final class AiArtErrorContent implements ErrorState {
    public final static AiArtErrorContent INSTANCE = new AiArtErrorContent();

    @Override
    public final Integer getBodyRes() {
        return R.string.popup_error_unknown_body;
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
        return R.string.common_close;
    }

    @Override
    public final Integer getTitleRes() {
        return R.string.popup_error_unknown_title;
    }
}
