/*
 * Runs one non-suspending step on a coroutine: if the fragment's activity is a BaseDialogActivity,
 * it opens that activity's loading dialog with the message text, then it makes the fragment's
 * block view visible. create copies the captured message id and fragment into a new instance bound
 * to the given continuation. invoke builds that instance and runs invokeSuspend straight away.
 * Each run finishes in one pass and returns Unit.
 */
package app.removebg.editor;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import app.premium.BaseDialogActivity;
import ixvelio.app.remove.screen.removebg.editor.RemoveBackgroundMainEditorFragment;

/**
 * Coroutine body that starts a loading phase: the host shows its loading dialog with the message
 * (none for a null id) and the block view covers the editor so it takes no touches.
 */
public final class ShowStatusMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer messageRes;
    public final RemoveBackgroundMainEditorFragment fragment;

    public ShowStatusMessage(Integer messageRes, RemoveBackgroundMainEditorFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.messageRes = messageRes;
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowStatusMessage(this.messageRes, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ShowStatusMessage) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resumed value that carries an exception is rethrown here, so a failed start shows
        // neither the dialog nor the block view.
        kotlin.ResultKt.throwOnFailure(obj);
        FragmentActivity activity = this.fragment.getActivity();
        // Any other activity type, or a null activity, skips the dialog, but the block view below
        // is still shown.
        BaseDialogActivity baseDialogActivity = activity instanceof BaseDialogActivity ? (BaseDialogActivity) activity : null;
        if (baseDialogActivity != null) {
            // The id is resolved through the fragment's getString, so the fragment must be
            // attached when a non-null id is given.
            baseDialogActivity.showLoadingDialog(this.messageRes != null ? this.fragment.getString(this.messageRes) : "", false);
        }
        View blockView = this.fragment.binding.blockView;
        blockView.setVisibility(View.VISIBLE);
        return Unit.INSTANCE;
    }
}
