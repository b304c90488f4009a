/*
 * Coroutine body that collects the view model's stickerState flow for the given editor activity,
 * handing the values to a MainEditorUiCallback of kind 0. It is a two-step state machine keyed by
 * label: the first run starts collection, and a resumption only checks the result and finishes.
 */
package app.background;

import androidx.compose.animation.Wanr.pniI;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import ixvelio.app.remove.screen.editor.MainEditorActivity;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditorStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainEditorActivity activity;
    /**
     * Resume point: 0 before collection starts, 1 once collectFlow has been called.
     */
    public int label;

    public EditorStateCollector(MainEditorActivity mainEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mainEditorActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new EditorStateCollector(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((EditorStateCollector) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel == 0) {
            kotlin.ResultKt.throwOnFailure(obj);
            MainEditorActivity mainEditorActivity = this.activity;
            MutableStateFlow stickerState = mainEditorActivity.getViewModel().stickerState;
            MainEditorUiCallback mainEditorUiCallback = new MainEditorUiCallback(mainEditorActivity, 0);
            // Set before calling collectFlow so that, if collection suspends and later resumes,
            // invokeSuspend takes the label 1 branch instead of starting a second collection.
            this.label = 1;
            if (Intrinsics.collectFlow(stickerState, mainEditorUiCallback, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (currentLabel != 1) {
            // Any label other than 0 or 1 is an impossible resume point, so it fails at once with
            // IllegalStateException.
            throw new IllegalStateException(pniI.DGZlenTKuCxu);
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        return Unit.INSTANCE;
    }
}
