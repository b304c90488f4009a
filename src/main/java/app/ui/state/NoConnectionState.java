/*
 * Fixed error state for a lost connection. Every resource id is set at construction and returned
 * unchanged, giving both a retry and a close label.
 */
package app.ui.state;

import ixvelio.app.remove.R;

public final class NoConnectionState implements ErrorState {
    /**
     * Boxed Integers fit the nullable getters of ErrorState, though none of these is null.
     */
    public final Integer iconRes = R.drawable.ic_connection_lost;
    public final Integer titleRes = R.string.popup_error_no_connection_title;
    public final Integer bodyRes = R.string.popup_error_no_connection_body;
    public final Integer retryRes = R.string.common_retry;
    public final Integer closeRes = R.string.common_close;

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
