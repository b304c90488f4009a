/*
 * Copies a layer view's current transform into the edit-background view model's state and then
 * records a history step. The transform is read once, written into the state flow with a
 * compare-and-set retry loop, and recordHistory is called only after that write succeeds, so it
 * runs once the state holds the new transform. LayerViewTransformListener launches it when a
 * transform ends.
 */
package ixvelio.app.remove.screen.removebg.editbackground;

import ixvelio.app.remove.customview.layer.SnapLayerImageView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import app.editor.TransformInfo;

public final class ResetTransformCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EditBackgroundFragment fragment;
    public final SnapLayerImageView layerView;
    public ResetTransformCoroutine(EditBackgroundFragment editBackgroundFragment, SnapLayerImageView snapLayerImageView, Continuation continuation) {
        super(2, continuation);
        this.fragment = editBackgroundFragment;
        this.layerView = snapLayerImageView;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ResetTransformCoroutine(fragment, layerView, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResetTransformCoroutine resetTransformCoroutine = (ResetTransformCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resetTransformCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        int requestCode = EditBackgroundFragment.REQUEST_CODE;
        EditBackgroundViewModel viewModel = fragment.getViewModel();
        // Read once before the loop, so every retry writes the same transform even if the view
        // changes in the meantime.
        TransformInfo transformInfo = layerView.getTransformInfo();
        MutableStateFlow mutableStateFlow = viewModel.state;
        // Retry until the new transform is applied atomically
        while (true) {
            Object value = mutableStateFlow.getValue();
            // Only the transformInfo slot is replaced, the same slot that undo and redo fill from
            // HistoryParams.objectInfo; when another writer changed the state first, compareAndSet
            // fails and the loop rereads and retries.
            if (mutableStateFlow.compareAndSet(value, EditBackgroundUiModel.copy$default((EditBackgroundUiModel) value, null, null, 0, null, 0.0f, 0.0f, null, null, false, transformInfo, null, null, 3583))) {
                break;
            }
        }
        viewModel.recordHistory();
        return Unit.INSTANCE;
    }
}
