/*
 * Drives the editor's SkyWizardImageView and two callbacks through the methods of b9.g_2. c raises
 * the loading flag, b shows a drawable and then clears the flag, d clears the flag without
 * touching the view, and e reads back the view's current drawable.
 */
package ixvelio.app.remove.screen.skywizard;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public final class SkyWizardImageListener implements b9.g_2 {
    public final SkyWizardEditorView editorView;
    public final kotlin.jvm.functions.Function1 onLoading;
    public final kotlin.jvm.functions.Function1 onSuccess;

    public SkyWizardImageListener(SkyWizardEditorView skyWizardEditorView, UiEventHandler booleanCallback, UiEventHandler booleanCallback2) {
        this.editorView = skyWizardEditorView;
        this.onLoading = booleanCallback;
        this.onSuccess = booleanCallback2;
    }

    @Override
    public final void c(Drawable drawable) {
        this.onLoading.invoke(Boolean.TRUE);
    }

    @Override
    public final void b(Drawable drawable) {
        Intrinsics.checkNotNullParameter(drawable, "result");
        ((SkyWizardImageView) this.editorView.binding.skyWizardImageView).setImageDrawable(drawable);
        // onSuccess gets the drawable after it is already set on the view, and the loading flag is
        // cleared only after that call.
        this.onSuccess.invoke(drawable);
        this.onLoading.invoke(Boolean.FALSE);
    }

    @Override
    public final void d(Drawable drawable) {
        this.onLoading.invoke(Boolean.FALSE);
    }

    @Override
    public final Drawable e() {
        return ((SkyWizardImageView) this.editorView.binding.skyWizardImageView).getDrawable();
    }
}
