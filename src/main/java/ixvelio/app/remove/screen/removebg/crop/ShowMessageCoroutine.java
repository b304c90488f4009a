package ixvelio.app.remove.screen.removebg.crop;

import androidx.fragment.app.FragmentActivity;

import app.premium.BaseDialogActivity;

import md.strings.StringTable;

import to.CoroutineScope;

import ul.CoroutineSingletons;

/**
 * Suspend block that shows the loading dialog with a title in the hosting activity.
 */
public final class ShowMessageCoroutine extends vl.SuspendLambda implements cm.Function2  {

    public final Integer showLoadingRes;
    public final CropImageFragment fragment;

    public ShowMessageCoroutine(Integer num, CropImageFragment fragment, tl.Continuation continuation) {
        super(2, continuation);
        this.showLoadingRes = num;
        this.fragment = fragment;
    }

    @Override
    public final tl.Continuation create(Object obj, tl.Continuation continuation) {
        return new ShowMessageCoroutine(this.showLoadingRes, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowMessageCoroutine) create((CoroutineScope) obj, (tl.Continuation) obj2)).invokeSuspend(pl.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.bumptech.glide.e_2.x1(obj);
        // A null resource id falls back to a shared default loading text.
        String string = this.showLoadingRes != null ? this.fragment.getString(this.showLoadingRes) : null;
        if (string == null) {
            string = StringTable.loadingFallback;
        }
        FragmentActivity fAc = this.fragment.getActivity();
        BaseDialogActivity mAc = null;
        if (fAc instanceof BaseDialogActivity) {
            mAc = (BaseDialogActivity) fAc;
        }
        // Hosts that are not the dialog base type show nothing.
        if (mAc != null) {
            mAc.showLoadingWithTitle(string);
        }
        return pl.Unit.INSTANCE;
    }
}
