/*
 * Holds the edit-background screen's state in one MutableStateFlow and keeps an undo history of
 * selection, opacity, blur and transform values. Each mutator replaces the state through a
 * compare-and-set loop on a copy, so concurrent writers retry instead of overwriting each other.
 * selectColor and committed opacity changes then call recordHistory, which pushes a snapshot and
 * publishes the stack size through undoCount. Construction starts two coroutines,
 * LoadBackgroundsAction and SliderBinding, and onCleared frees the edit bitmap and the temporary
 * file.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.i1_2;

import analytics.Analytics;

import app.auth.ApiService;

import collections.ArgumentDelegates;

import runtime.CoroutineLauncher;

import kotlinx.coroutines.flow.StateFlowKt;

import java.io.File;
import java.util.Stack;

import app.premium.SubscriptionViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;
import app.remove.tasks.BlurProcessor;

import kotlinx.coroutines.Job;

import app.editor.TransformInfo;

import kotlin.Pair;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditBackgroundViewModel extends SubscriptionViewModel {
    public final BlurProcessor config;
    /**
     * The single UI state. Every write here goes through getValue followed by compareAndSet, so a
     * write made between the read and the update is retried rather than lost.
     */
    public final MutableStateFlow<EditBackgroundUiModel> state;
    public final Stack undoStack;
    public final Stack redoStack;
    /**
     * Mirrors undoStack.size() after each recorded entry, and starts at 0.
     */
    public final MutableStateFlow undoCount;
    /**
     * The job launched by the latest opacity change on a non-color selection; it is cancelled
     * before a new one starts.
     */
    public Job opacityJob;
    /**
     * When set, names a file that onCleared deletes if it exists.
     */
    public String tempFilePath;

    public EditBackgroundViewModel(
            AppPreferences appPreferences,
            BillingManager billingManager,
            Context context,
            ApiService apiService,
            BlurProcessor config) {
        super(appPreferences, billingManager, context, apiService);
        this.config = config;

        this.state =
                StateFlowKt.MutableStateFlow(
                        new EditBackgroundUiModel(
                                null, null, 0, null, 100.0f, 1.0f, null, null, false, null, null,
                                null));

        this.undoStack = new Stack();

        this.redoStack = new Stack();

        this.undoCount = StateFlowKt.MutableStateFlow(0);

        // Both coroutines receive this view model and start only after the state, both stacks and
        // undoCount have been created.
        CoroutineLauncher.launch(i1_2.f(this), null, null, new LoadBackgroundsAction(this, null), 3);
        CoroutineLauncher.launch(i1_2.f(this), null, null, new SliderBinding(this, null), 3);
    }

    /**
     * Loops until compareAndSet succeeds; if another writer changed the state between getValue and
     * compareAndSet, the copy is rebuilt from the newer value.
     */
    public static final void resetState(EditBackgroundViewModel editBackgroundViewModel) {
        MutableStateFlow mutableStateFlow = editBackgroundViewModel.state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            EditBackgroundUiModel editBackgroundUiModel = (EditBackgroundUiModel) value;

            Object updated = EditBackgroundUiModel.copy$default(editBackgroundUiModel, null,
                    null, 0, null, 0.0f, 0.0f, null, null, false, null, null, null, 4031);
            if (mutableStateFlow.compareAndSet(value, updated)) {
                return;
            }
        }
    }

    @Override
    public final void onCleared() {
        // Recycling the current edit bitmap frees its pixel memory, so it must not be drawn after
        // this.
        EditBackgroundUiModel editBackgroundUiModel = (EditBackgroundUiModel) this.state.getValue();
        Bitmap bitmap = editBackgroundUiModel.editBitmap;
        if (bitmap != null) {
            bitmap.recycle();
        }
        String str = this.tempFilePath;
        if (str != null) {
            this.getBitmapHandler().getClass();
            File file = new File(str);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    /**
     * Snapshots the selected pair, opacity, blur and both transforms, and pushes them onto
     * undoStack unless they match the latest entry. For example, the first call on an empty stack
     * always pushes, leaving undoCount at 1.
     */
    public final void recordHistory() {
        MutableStateFlow mutableStateFlow = this.state;
        Pair pair2 = ((EditBackgroundUiModel) mutableStateFlow.getValue()).selectedItemId;
        float f = ((EditBackgroundUiModel) mutableStateFlow.getValue()).opacity;
        float f2 = ((EditBackgroundUiModel) mutableStateFlow.getValue()).blur;
        TransformInfo transformInfo = ((EditBackgroundUiModel) mutableStateFlow.getValue()).objectInfo;
        TransformInfo transformInfo2 = ((EditBackgroundUiModel) mutableStateFlow.getValue()).backgroundInfo;
        Stack stack = this.undoStack;
        HistoryParams historyParams = (HistoryParams) ArgumentDelegates.lastOrNull(stack);
        // Nothing is recorded when the current state equals the latest history entry.
        if (historyParams != null) {
            Pair previous = historyParams.selectedItemId;
            // The pairs are compared part by part, so a missing selection matches a selection
            // whose background and item are both null.
            if (kotlin.jvm.internal.Intrinsics.areEqual(previous != null ? (Background2) previous.getFirst() : null, pair2 != null ? (Background2) pair2.getFirst() : null)
                    && kotlin.jvm.internal.Intrinsics.areEqual(
                    previous != null ? (String) previous.getSecond() : null,
                    pair2 != null ? (String) pair2.getSecond() : null)
                    && historyParams.opacity == f
                    && historyParams.blur == f2
                    && kotlin.jvm.internal.Intrinsics.areEqual(historyParams.objectInfo,
                    ((EditBackgroundUiModel) mutableStateFlow.getValue()).objectInfo)
                    && kotlin.jvm.internal.Intrinsics.areEqual(historyParams.backgroundInfo,
                    ((EditBackgroundUiModel) mutableStateFlow.getValue()).backgroundInfo)) {
                return;
            }
        }
        stack.add(new HistoryParams(pair2, f, f2, transformInfo, transformInfo2));
        // The count is replaced by the stack size rather than incremented, so after a second
        // distinct entry it reads 2.
        MutableStateFlow mutableStateFlow2 = this.undoCount;
        while (true) {
            Object value = mutableStateFlow2.getValue();
            ((Number) value).intValue();
            if (mutableStateFlow2.compareAndSet(value, Integer.valueOf(stack.size()))) {
                return;
            }
        }
    }

    /** Shows the backgrounds of tab index; only the selected tab changes. */
    public final void selectTab(int index) {
        MutableStateFlow mutableStateFlow = this.state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            Object updated = EditBackgroundUiModel.copy$default((EditBackgroundUiModel) value, null,
                    null, index, null, 0.0f, 0.0f, null, null, false, null, null, null, 4091);
            if (mutableStateFlow.compareAndSet(value, updated)) {
                return;
            }
        }
    }

    /**
     * The item string must not be null; the background may be. Once the state holds the new
     * (background, item) pair, the change is recorded, so choosing the same color again with
     * nothing else changed adds no history entry.
     */
    public final void selectColor(Background2 background2, String str) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(str, "item");
        MutableStateFlow mutableStateFlow = this.state;
        while (true) {
            Object value = mutableStateFlow.getValue();
            EditBackgroundUiModel editBackgroundUiModel = (EditBackgroundUiModel) value;
            Pair pair2 = new Pair(background2, str);

            Object updated = EditBackgroundUiModel.copy$default(editBackgroundUiModel, null,
                    null, 0, pair2, 0.0f, 0.0f, null, null, false, null, null, null, 3063);
            if (mutableStateFlow.compareAndSet(value, updated)) {
                recordHistory();
                return;
            }
        }
    }

    /**
     * f is the new value and z marks a committed change: only a committed change records history
     * and logs an analytics event.
     */
    public final void updateOpacity(float f, boolean z) {
        MutableStateFlow mutableStateFlow = this.state;
        Object value;
        Pair pair2 = ((EditBackgroundUiModel) mutableStateFlow.getValue()).selectedItemId;
        // A ColorBackground selection updates the state at once; any other selection, or none,
        // goes through a launched DelayedOpacityUpdate.
        boolean z2 =
                (pair2 != null ? (Background2) pair2.getFirst() : null) instanceof ColorBackground;
        if (z2) {
            while (true) {
                value = mutableStateFlow.getValue();
                EditBackgroundUiModel editBackgroundUiModel = (EditBackgroundUiModel) value;

                Object updated =
                        EditBackgroundUiModel.copy$default(
                                editBackgroundUiModel, null, null, 0, null, f, 0.0f, null, null, false,
                                null, null, null, 4079);
                if (mutableStateFlow.compareAndSet(value, updated)) {
                    break;
                }
            }
        } else {
            // The previous job is cancelled before the next is launched, so in a quick series of
            // values only the last one's job is left uncancelled.
            Job job = this.opacityJob;
            if (job != null) {
                job.cancel(null);
            }
            this.opacityJob =
                    CoroutineLauncher.launch(
                            i1_2.f(this), null, null, new DelayedOpacityUpdate(this, f, null), 3);
        }
        if (z) {
            recordHistory();
            if (z2) {
                Bundle bundle = new Bundle();
                Analytics.getInstance().a.zzy("REMOVEBG_EDITBG_COLOR_CLICK_OPACITY", bundle);
            } else {
                value = mutableStateFlow.getValue();
                // Tab index 1 logs the upload blur event; every other tab index logs the image
                // blur event.
                if (((EditBackgroundUiModel) value).selectedTabIndex == 1) {
                    Bundle bundle2 = new Bundle();
                    Analytics.getInstance().a.zzy("REMOVEBG_EDITBG_UPLOAD_CLICK_BLURBG", bundle2);
                } else {
                    Bundle bundle3 = new Bundle();
                    Analytics.getInstance().a.zzy("REMOVEBG_EDITBG_IMAGE_CLICK_BLURBG", bundle3);
                }
            }
        }
    }
}
