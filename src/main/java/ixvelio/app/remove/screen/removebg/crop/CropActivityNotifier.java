package ixvelio.app.remove.screen.removebg.crop;

import androidx.fragment.app.FragmentActivity;

import app.premium.BaseDialogActivity;

import to.CoroutineScope;

import ul.CoroutineSingletons;

/**
 * Suspend block that hides the loading dialog of the hosting activity.
 */
public final class CropActivityNotifier extends vl.SuspendLambda implements cm.Function2 {

    public final CropImageFragment fragment;

    public CropActivityNotifier(CropImageFragment fragment, tl.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final tl.Continuation create(Object obj, tl.Continuation continuation) {
        return new CropActivityNotifier(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropActivityNotifier) create((CoroutineScope) obj, (tl.Continuation) obj2)).invokeSuspend(pl.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.x1(obj);
        FragmentActivity activity = this.fragment.getActivity();
        BaseDialogActivity dialogActivity = null;
        // Only activities of the dialog base type can show or hide the loading dialog; with any
        // other host, or none, this does nothing.
        if (activity instanceof BaseDialogActivity) {
            dialogActivity = (BaseDialogActivity) activity;
        }
        if (dialogActivity != null) {
            dialogActivity.dismissLoadingDialog();
        }
        return pl.Unit.INSTANCE;
    }
}
