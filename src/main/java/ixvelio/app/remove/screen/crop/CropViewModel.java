/*
 * The crop screen's view model. It builds a fixed menu of twelve crop items and starts the UI
 * state with Original selected, undo and redo off, 0 degrees and no flip. It also exposes a state
 * flow of a Uri, made from a CropUriEmitter shared through stateIn in the scope obtained from this
 * view model, which holds Uri.EMPTY until the flow emits.
 */
package ixvelio.app.remove.screen.crop;

import android.content.Context;
import android.net.Uri;

import androidx.lifecycle.i1_2;

import app.auth.ApiService;

import app.background.UndoRedoStacks;

import app.premium.EditorViewModel;

import app.remove.tasks.AppPreferences;
import app.remove.tasks.BillingManager;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ixvelio.app.remove.R;

import kotlinx.coroutines.flow.MutableStateFlow;
import wo.l1_2;
import wo.q1_2;
import wo.t1_2;
import kotlinx.coroutines.flow.SharingStarted;

public final class CropViewModel extends EditorViewModel {
    public final UndoRedoStacks effects = new UndoRedoStacks();
    public final l1_2 uiFlow;
    public final MutableStateFlow uiState;

    public CropViewModel(final AppPreferences preferences, final BillingManager billingManager, final Context context, final ApiService apiService) {
        super(preferences, billingManager, context, apiService);
        // listOf keeps this order in UiState.cropItems. The five fixed-ratio entries are created
        // here rather than shared like the others.
        CropItem[] elements = new CropItem[]{
                RotateCropItem.ROTATE,
                FlipHorizontalCropItem.FLIP_HORIZONTAL,
                OriginalCropItem.ORIGINAL,
                FreeCropItem.FREE,
                new FixedRatioCropItem("1:1", R.drawable.ic_ratio_1_1, 1, 1),
                new FixedRatioCropItem("2:3", R.drawable.ic_ratio_2_3, 2, 3),
                new FixedRatioCropItem("3:4", R.drawable.ic_ratio_3_4, 3, 4),
                new FixedRatioCropItem("16:9", R.drawable.ic_ratio_16_9, 16, 9),
                new FixedRatioCropItem("9:16", R.drawable.ic_ratio_9_16, 9, 16),
                AvaCropItem.AVA,
                StoryCropItem.STORY,
                PostCropItem.POST,
        };
        List cropItems = kotlin.collections.CollectionsKt.listOf(elements);

        // The arguments are, in order: items, selected item, canUndo, canRedo, degree and
        // isFlipped.
        UiState initialState = new UiState(cropItems, OriginalCropItem.ORIGINAL, false, false, 0, false);
        this.uiState = q1_2.c(initialState);
        CropUriEmitter fileLoadFlow = new CropUriEmitter(this, null);

        wo.l_2 rawFlow = new wo.l_2(fileLoadFlow);
        kotlinx.coroutines.CoroutineScope scope = i1_2.f(this);
        SharingStarted started = t1_2.b;

        // Uri.EMPTY is the initial value, so collectors read a non-null Uri before the emitter
        // produces anything.
        Uri EMPTY_PATH = Uri.EMPTY;
        Intrinsics.checkNotNullExpressionValue(EMPTY_PATH, "EMPTY");
        this.uiFlow = new wo.l1_2(kotlinx.coroutines.flow.FlowKt.stateIn(rawFlow, scope, started, EMPTY_PATH));
    }

    @Override
    public final String getScreenName() {
        return "crop";
    }
}
