/*
 * Holds the sky wizard's state and starts the work that fills it. editorState is updated through
 * compareAndSet loops here and in the click and slider listeners, and SkyWizardStateCollector
 * renders each new value. Construction launches three coroutines in viewModelScope, and the click
 * listener's variant 0 launches the same three again. composeMaskedBitmap builds a sky bitmap at a
 * given opacity with the mask cut out.
 */
package ixvelio.app.remove.screen.skywizard;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import androidx.lifecycle.ViewModelKt;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import java.util.Stack;

import app.premium.EditorViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import app.auth.ApiService;

import app.ui.state.ProgressLoading;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.flow3.StateFlowFactory;

/**
 * Editor screen for the sky wizard; all screen state lives in one SkyWizardUiModel held in
 * editorState, and every change replaces it with a copy.
 */
public final class SkyWizardViewModel extends EditorViewModel {
    public final MutableStateFlow editorState;

    public final MutableStateFlow processing;
    public final ApiService apiService;
    /**
     * Entries are strings. The undo and redo handlers in SkyWizardClickListener pop from one stack
     * and push onto the other, then rebuild editorState from ArgumentDelegates.lastElement of
     * undoStack.
     */
    public final Stack undoStack = new Stack();
    public final Stack redoStack = new Stack();

    public SkyWizardViewModel(AppPreferences appPreferences, BillingManager billingManager, Context context, ApiService apiService) {
        super(appPreferences, billingManager, context, apiService);
        this.apiService = apiService;
        // The initial state starts strength at 100 and detail at 50, which the collector shows as
        // full sky opacity and half intensity.
        this.editorState = StateFlowFactory.create(new SkyWizardUiModel(null, null, null, 0, null, 100.0F, 50.0F, null, null, false, null));
        this.processing = StateFlowFactory.create(false);
        // editorState and processing are assigned above these launches, so the coroutines started
        // with this instance find both fields set.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new ReloadSkyWizard(this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new AiArtViewModel(this, null), 3);
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new LayerActionHolder(this, null), 3);
    }

    // Shows the progress message with the given string resource; null means no text.
    public final void setMessage(Integer messageRes) {
        // A null resource becomes ProgressLoading(0), which the collector shows as a loading
        // dialog with empty text; for example, setMessage(null) still shows the dialog.
        MutableStateFlow $this$update$iv;
        Object it;
        do {
            $this$update$iv = this.editorState;
        } while (!$this$update$iv.compareAndSet(it = $this$update$iv.getValue(),
                SkyWizardUiModel.copy$default((SkyWizardUiModel) it, null, null, null, 0, null, 0.0F, 0.0F, null,
                new ProgressLoading(messageRes != null ? messageRes.intValue() : 0), false, null, 1791)));
    }

    // Draws the sky with the given opacity and cuts the mask out of it.
    public static final Bitmap composeMaskedBitmap(SkyWizardViewModel viewModel, Bitmap source, Bitmap mask, float opacity, int width, int height) {
        Bitmap img = AppPreferences.INSTANCE.transformBitmap(source, width, height, null);
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Intrinsics.checkNotNullExpressionValue(output, "createBitmap(...)");
        Paint paint = new Paint(1);
        // Opacity is a percentage: 50 gives (int)(0.5 * 255) = 127 alpha, and 100 gives 255.
        paint.setAlpha((int) (opacity / 100.0F * 255));
        Canvas canvas = new Canvas(output);
        canvas.drawBitmap(img, 0.0F, 0.0F, paint);
        paint.setAlpha(255);
        // DST_OUT at full alpha removes the sky already drawn wherever the mask is opaque, with
        // the mask stretched to width by height. Paint(1) turns on anti-aliasing.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        canvas.drawBitmap(mask, null, new RectF(0.0F, 0.0F, width, height), paint);
        return output;
    }

    // Clears the progress state.
    public static final void resetState(SkyWizardViewModel viewModel) {
        // The same update as setMessage, except that the progress argument is null, which makes
        // the collector dismiss the loading dialog.
        MutableStateFlow $this$update$iv = viewModel.editorState;
        Object it;
        while (!$this$update$iv.compareAndSet(it = $this$update$iv.getValue(),
                SkyWizardUiModel.copy$default((SkyWizardUiModel) it, null, null, null, 0, null, 0.0F, 0.0F, null, null, false, null, 1791))) {}
    }

    @Override
    public final String getScreenName() {
        // The same name the collector passes to returnResult.
        return "sky_wizard";
    }
}
