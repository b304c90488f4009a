/*
 * Handles each CropUiModel emitted by the crop view model, which arrives as L$0 through create.
 * Each emission sends the ratio list to the ratio controller. It then shows the loading dialog
 * through ShowMessageCoroutine when progress is set, or hides it through CropActivityNotifier when
 * progress is null. When both the cropped image and mask are present, it passes them, their paths
 * and the rectangle to the result view model and pops back to the previous screen.
 */
package ixvelio.app.remove.screen.removebg.crop;

import android.graphics.Bitmap;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import app.remove.coroutine.RemoveBgViewModel;

import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CropUiStateCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final CoroutineScope $scope;
    /**
     * create stores the emitted state here so invokeSuspend can read it. invoke always goes
     * through create, so each emission runs in its own instance.
     */
    public Object L$0;
    public final CropImageFragment fragment;

    public CropUiStateCollector(CropImageFragment fragment, CoroutineScope coroutineScope, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.$scope = coroutineScope;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        CropUiStateCollector collector = new CropUiStateCollector(this.fragment, this.$scope, continuation);
        collector.L$0 = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CropUiStateCollector) create((CropUiModel) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        CropUiModel cropUiModel = (CropUiModel) this.L$0;
        int i = CropImageFragment.$stable;
        // The ratio list is pushed on every emission, not only when it changes.
        CropImageFragment fragment = this.fragment;
        ((RatioEpoxyController) fragment.ratioController.getValue()).setRatios(cropUiModel.ratios);
        Unit unit = null;
        if (cropUiModel.progressLoading != null) {
            Integer num = cropUiModel.progressLoading.messageRes;
            // A zero resource id means no title
            Integer showLoadingRes = num.intValue() != 0 ? num : null;
            androidx.lifecycle.LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "getViewLifecycleOwner(...)");
            // launchWhenStarted holds the work until the view lifecycle is at least STARTED, so
            // the dialog is not shown while the view is stopped.
            LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner).launchWhenStarted(new ShowMessageCoroutine(showLoadingRes, fragment, null));
            unit = kotlin.Unit.INSTANCE;
        }
        // unit stays null only when progressLoading is null, so each emission launches exactly one
        // of show or hide.
        if (unit == null) {
            androidx.lifecycle.LifecycleOwner viewLifecycleOwner2 = fragment.getViewLifecycleOwner();
            Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner2, "getViewLifecycleOwner(...)");
            LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner2).launchWhenStarted(new CropActivityNotifier(fragment, null));
        }
        // Both bitmaps must be non-null. A state with only one of them neither updates the result
        // nor navigates.
        if (!(cropUiModel.croppedBitmap == null || cropUiModel.croppedMaskBitmap == null)) {
            RemoveBgViewModel resultViewModel = (RemoveBgViewModel) fragment.resultViewModel.getValue();
            Bitmap bitmap = cropUiModel.croppedBitmap;
            String croppedBitmapPath = cropUiModel.croppedBitmapPath;
            // Null paths are passed to the update as empty strings.
            if (croppedBitmapPath == null) {
                croppedBitmapPath = "";
            }
            Bitmap bitmap2 = cropUiModel.croppedMaskBitmap;
            String croppedMaskBitmapPath = cropUiModel.croppedMaskBitmapPath;
            if (croppedMaskBitmapPath == null) {
                croppedMaskBitmapPath = "";
            }
            // The result view model is updated before popBackStack, so the images are in place
            // before the crop screen is left.
            RemoveBgViewModel.updateImages(resultViewModel, bitmap, croppedBitmapPath, bitmap2, croppedMaskBitmapPath, cropUiModel.cropRect, false, true, 32);
            com.facebook.appevents.q_2.t(fragment).popBackStack();
        }
        return kotlin.Unit.INSTANCE;
    }
}
