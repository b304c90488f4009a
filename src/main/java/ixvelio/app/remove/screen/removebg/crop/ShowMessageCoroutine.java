/*
 * Coroutine body that shows the loading dialog, with a title, on the activity hosting the crop
 * fragment. The title comes from the string resource id it was built with, or from a fixed
 * fallback string when the id is null; CropUiStateCollector passes null for a zero id. Nothing is
 * shown if the host is not a BaseDialogActivity.
 */
package ixvelio.app.remove.screen.removebg.crop;

import androidx.fragment.app.FragmentActivity;

import app.premium.BaseDialogActivity;

import strings.encoded.StringTable;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ShowMessageCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {

    public final Integer showLoadingRes;
    public final CropImageFragment fragment;

    public ShowMessageCoroutine(Integer num, CropImageFragment fragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.showLoadingRes = num;
        this.fragment = fragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new ShowMessageCoroutine(this.showLoadingRes, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowMessageCoroutine) create((CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        // Fragment.getString throws when the fragment has no context. Launching when the view
        // lifecycle is started keeps the fragment attached at this point.
        String string = this.showLoadingRes != null ? this.fragment.getString(this.showLoadingRes) : null;
        if (string == null) {
            // The fallback also covers a resource whose lookup returned null.
            string = StringTable.loadingFallback;
        }
        // A detached fragment gives a null activity and fails the instanceof check, so showing the
        // dialog is skipped.
        FragmentActivity fAc = this.fragment.getActivity();
        BaseDialogActivity mAc = null;
        if (fAc instanceof BaseDialogActivity) {
            mAc = (BaseDialogActivity) fAc;
        }
        if (mAc != null) {
            mAc.showLoadingWithTitle(string);
        }
        return kotlin.Unit.INSTANCE;
    }
}
