/*
 * Fixed error state for a timeout. Its only button label comes from getRetryText, and getCloseText
 * returns null.
 */
package app.ui.state;

import ixvelio.app.remove.R;

public final class TimeoutState implements ErrorState {
    public final Integer iconRes = R.drawable.ic_server_outage;
    public final Integer titleRes = R.string.popup_error_timeout_title;
    public final Integer bodyRes = R.string.popup_error_timeout_body;
    public final Integer retryRes = R.string.common_got_it;
    /**
     * Null here means no close label, so callers reading getCloseText must handle it.
     */
    public final Integer closeRes = null;

    @Override
    public final Integer getIconRes() {
        return this.iconRes;
    }

    @Override
    public final Integer getTitleRes() {
        return this.titleRes;
    }

    @Override
    public final Integer getBodyRes() {
        return this.bodyRes;
    }

    @Override
    public final Integer getRetryText() {
        return this.retryRes;
    }

    @Override
    public final Integer getCloseText() {
        return this.closeRes;
    }
}
