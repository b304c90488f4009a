/*
 * Builds a bitmap with cropBitmap from a ProfilePhotoInfo and scales it to that info's ratio. It
 * then writes the bitmap to a temp file through AppPreferences and stores the file's uri as
 * exportedUri in the view model's passport state. There is no suspension point, so one
 * invokeSuspend call runs to the end and returns Unit. Any exception from cropping through the
 * state update goes to ev.c_2.a.f, and the state is left as it was.
 */
package ixvelio.app.remove.screen.profilephoto;

import android.graphics.Bitmap;
import android.net.Uri;

import app.remove.tasks.AppPreferences;

import kotlin.jvm.functions.Function2;

import java.io.File;

import kotlin.Unit;

import ixvelio.app.remove.data.SaveImageResult;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SaveProfilePhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ProfilePhotoViewModel viewModel;

    public final ProfilePhotoInfo photoInfo;

    public SaveProfilePhotoCoroutine(ProfilePhotoViewModel profilePhotoViewModel, ProfilePhotoInfo profilePhotoInfo, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profilePhotoViewModel;
        this.photoInfo = profilePhotoInfo;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveProfilePhotoCoroutine(this.viewModel, this.photoInfo, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SaveProfilePhotoCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Object value;
        SaveImageResult saveImageResult;
        ProfilePhotoInfo profilePhotoInfo;
        ProfilePhotoInfo photoInfo = this.photoInfo;
        ProfilePhotoViewModel viewModel = this.viewModel;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure delivered at the start is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        try {
            Bitmap bitmap = ProfilePhotoViewModel.scaleBitmap(viewModel, ProfilePhotoViewModel.cropBitmap(viewModel, photoInfo), photoInfo.ratio);
            AppPreferences imageRepository = viewModel.getPreferences();
            String str = imageRepository.saveTempBitmapPath(bitmap);
            // A null path from saveTempBitmapPath becomes a null exportedUri rather than an error.
            Uri path = str != null ? Uri.fromFile(new File(str)) : null;
            MutableStateFlow mutableStateFlow2 = viewModel.get_passportState();
            do {
                value = mutableStateFlow2.getValue();
                SaveGalleryUiModel saveGalleryUiModel = (SaveGalleryUiModel) value;
                saveImageResult = saveGalleryUiModel.saveImageResult;
                profilePhotoInfo = saveGalleryUiModel.photoInfo;
            } while (!mutableStateFlow2.compareAndSet(value, new SaveGalleryUiModel(path, saveImageResult, profilePhotoInfo)));
        } catch (Exception e) {
            ev.c_2.a.f(e);
        }
        return Unit.INSTANCE;
    }
}
