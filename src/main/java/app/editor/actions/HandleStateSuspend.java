/*
 * Reacts to each EditorState value on behalf of the activity. Error and Success both replace the
 * target image layer, dismiss the loading dialog and then reset the view model's loadState to
 * UninitializedState, so the flow is left ready for the next request. Loading shows the default
 * loading dialog, and Uninitialized does nothing. create stores the incoming state, and
 * invokeSuspend reads it back.
 */
package app.editor.actions;

import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity;

import app.premium.BaseDialogActivity;

import kotlin.jvm.internal.Intrinsics;

import app.undoredo.AdjustSource;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class HandleStateSuspend extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final LayerEditorActivity activity;

    public HandleStateSuspend(LayerEditorActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        HandleStateSuspend handleStateSuspend = new HandleStateSuspend(activity, continuation);
        handleStateSuspend.state = value;
        return handleStateSuspend;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        HandleStateSuspend task = (HandleStateSuspend) create((EditorState) state, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        EditorState state = (EditorState) this.state;
        LayerEditorActivity activity = this.activity;
        UninitializedState uninitialized = UninitializedState.INSTANCE;
        if (state instanceof ErrorState) {
            // On failure the layer is replaced with false and no uri or source, unlike the success
            // branch below.
            activity.replaceImageLayer(((ErrorState) state).layerId, false, null, null);
            activity.dismissLoadingDialog();
            RemoveBackgroundViewModel viewModel = activity.getViewModel();
            MutableStateFlow loadState;
            Object current;
            // A compare-and-set loop: it reads the current value and retries until the swap to
            // UninitializedState succeeds, so a value written between the read and the swap is
            // also replaced.
            do {
                loadState = viewModel.loadState;
                current = loadState.getValue();
            } while (!loadState.compareAndSet(current, uninitialized));
        } else if (Intrinsics.areEqual(state, LoadingState.INSTANCE)) {
            // Loading is matched by equality with its singleton; it only opens the dialog and
            // leaves loadState unchanged.
            BaseDialogActivity.showLoadingDefault$default(activity);
        } else if (state instanceof SuccessState) {
            SuccessState success = (SuccessState) state;
            // Success passes true, the result uri and AdjustSource.AUTO_LIGHT to
            // replaceImageLayer.
            activity.replaceImageLayer(success.layerId, true, success.uri, AdjustSource.AUTO_LIGHT);
            activity.dismissLoadingDialog();
            RemoveBackgroundViewModel viewModel = activity.getViewModel();
            MutableStateFlow loadState;
            Object current;
            do {
                loadState = viewModel.loadState;
                current = loadState.getValue();
            } while (!loadState.compareAndSet(current, uninitialized));
        }
        return Unit.INSTANCE;
    }
}
