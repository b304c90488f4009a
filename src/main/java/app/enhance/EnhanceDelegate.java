/*
 * Acts as a progress callback object tied to a single enhance view model, which it keeps in a
 * final field.
 */
package app.enhance;

import app.auth.ProgressCallback;

public final class EnhanceDelegate implements ProgressCallback {
    public final EnhanceImageViewModel viewModel;

    public EnhanceDelegate(EnhanceImageViewModel enhanceImageViewModel) {
        this.viewModel = enhanceImageViewModel;
    }
}
