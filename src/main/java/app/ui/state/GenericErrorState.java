/*
 * Error state whose five resource ids are chosen by a bit mask. Each set bit picks a fixed default
 * resource. Each clear bit leaves the field null or, for body and retry, takes the passed
 * argument.
 */
package app.ui.state;

import ixvelio.app.remove.R;

public class GenericErrorState implements ErrorState {
    public final Integer iconRes;
    public final Integer titleRes;
    public final Integer bodyRes;
    public final Integer retryRes;
    public final Integer closeRes;

    /** Every field at its default, as Kotlin callers write GenericErrorState(). */
    public GenericErrorState() {
        this(null, null, 62);
    }

    /**
     * The no-arg constructor passes 62, which is bits 2, 4, 8, 16 and 32; bit 1 selects nothing.
     * For example, flags 54 clears bit 8, so body comes from the bodyRes argument and the other
     * four fields get their defaults.
     */
    public GenericErrorState(Integer bodyRes, Integer retryRes, int flags) {

        this.iconRes = ((flags & 2) != 0) ? Integer.valueOf(R.drawable.ic_connectivity_error) : null;
        this.titleRes = ((flags & 4) != 0) ? Integer.valueOf(R.string.popup_error_unknown_title) : null;
        this.bodyRes = ((flags & 8) != 0) ? Integer.valueOf(R.string.popup_error_unknown_body) : bodyRes;
        this.retryRes = ((flags & 16) != 0) ? Integer.valueOf(R.string.common_retry) : retryRes;
        this.closeRes = ((flags & 32) != 0) ? Integer.valueOf(R.string.common_close) : null;
    }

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
