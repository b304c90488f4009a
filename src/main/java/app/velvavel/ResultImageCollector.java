/*
 * Collects each PreviewState emitted for the result fragment and applies it to the views. create
 * stores the emitted state in state, and invoke runs invokeSuspend at once, never suspends, and
 * returns Unit. Non-null before and after bitmaps are drawn into the header and icon image views;
 * a null bitmap leaves that view's current image in place. When the saved flag is set, it shows a
 * titled dialog and clears the flag in the view model's flow, so the dialog appears once per
 * request.
 */
package app.velvavel;

import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.fragment.app.FragmentManager;

import app.popup.LoadingDialogFragment;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import utils.BundleBuilder;

import kotlin.Pair;
import kotlin.Unit;

import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.removeobj.onboarding.VelvaVelResultFragment;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ResultImageCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final VelvaVelResultFragment fragment;

    public ResultImageCollector(VelvaVelResultFragment velvaVelResultFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = velvaVelResultFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultImageCollector resultImageCollector = new ResultImageCollector(this.fragment, continuation);
        // Each emission gets its own instance carrying that value, so the fragment field is shared
        // but state is not.
        resultImageCollector.state = obj;
        return resultImageCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ResultImageCollector resultImageCollector = (ResultImageCollector) create((PreviewState) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        resultImageCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        PreviewState previewState = (PreviewState) this.state;
        int defaultIndex = VelvaVelResultFragment.$stable;
        VelvaVelResultFragment velvaVelResultFragment = this.fragment;
        velvaVelResultFragment.getClass();
        Bitmap bitmap = previewState.beforeImage;
        if (bitmap != null) {
            ((ImageView) velvaVelResultFragment.getBinding().header).setImageBitmap(bitmap);
        }
        Bitmap afterBitmap = previewState.afterImage;
        if (afterBitmap != null) {
            ((ImageView) velvaVelResultFragment.getBinding().icon).setImageBitmap(afterBitmap);
        }
        // The dialog receives the saved-image title string as its bundle_title argument and is
        // shown on the child fragment manager without a tag.
        if (previewState.showSavedMessage) {
            int defaultFlag = LoadingDialogFragment.$stable;
            FragmentManager childFragmentManager = velvaVelResultFragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
            Pair[] pairs = new Pair[1];
            String string = velvaVelResultFragment.getString(R.string.popup_saved_image_title);
            Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
            LoadingDialogFragment dialog = new LoadingDialogFragment();
            pairs[0] = new Pair("bundle_title", string);
            dialog.setArguments(BundleBuilder.bundleOf(pairs));
            dialog.show(childFragmentManager, null);
            MutableStateFlow mutableStateFlow = ((VelvaVelResultViewModel) velvaVelResultFragment.getViewModel()).uiState;
            while (true) {
                Object value = mutableStateFlow.getValue();
                // Mask 3 keeps both bitmaps and sets showSavedMessage to false, and the loop
                // retries until compareAndSet wins against concurrent writers. The changed value
                // is collected again, but with the flag cleared only the images are reapplied.
                if (mutableStateFlow.compareAndSet(value, PreviewState.copy((PreviewState) value, null, null, false, 3))) {
                    break;
                }
            }
        }
        return Unit.INSTANCE;
    }
}
