/*
 * Runs the passport-photo request for ProfilePhotoViewModel as a resumable step machine. It sets
 * the UI state to loading, uploads the photo uri as the multipart part "input_image", and waits
 * for fetchProfilePhoto through BitmapUtils.awaitResult. On success, an output image is either
 * loaded and handed to loadPhotoUri or answered with a no-faces ErrorModel. An error result goes
 * to emitFailure. Each path that returns Unit first sets IdleState, and some of those paths also
 * set the loading flag to true.
 */
package ixvelio.app.remove.screen.profilephoto;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.media3.exoplayer.video.JBc.bheULibKmYG;

import app.ui.state.ErrorKind;
import app.ui.state.ErrorModel;
import app.ui.state.IdleState;
import app.ui.state.LoadingState;
import app.ui.state.UiEvent;

import kotlin.jvm.functions.Function2;

import ei.ArgumentDelegates;

import gk.Intrinsics;

import hp.BitmapUtils;

import okhttp3.MultipartBody;

import mb.BitmapLoader;

import kotlin.Unit;

import ixvelio.app.remove.R;
import ixvelio.app.remove.network.model.CustomResult;
import ixvelio.app.remove.network.model.NorviTraResponse;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.channels.SendChannel;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class ProcessPassportPhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Keeps the view model across a suspension so that steps 2 and 3 can pick it up on resume.
     */
    public ProfilePhotoViewModel savedViewModel;

    /**
     * Step to resume at: 0 to start, 1 after the fetch, 2 after the error send, 3 after
     * loadPhotoUri, 4 after emitFailure.
     */
    public int state;

    public final ProfilePhotoViewModel viewModel;

    public ProcessPassportPhotoCoroutine(ProfilePhotoViewModel profilePhotoViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = profilePhotoViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ProcessPassportPhotoCoroutine(this.viewModel, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ProcessPassportPhotoCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        Object value;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i2 = this.state;
        ProfilePhotoViewModel viewModel = this.viewModel;
        // View model whose loading flag is raised before the UI state goes back to idle
        ProfilePhotoViewModel loadedViewModel = null;
        handled:
        {
            switch (i2) {
                case 0:
                    kotlin.ResultKt.throwOnFailure(obj);
                    MutableStateFlow mutableStateFlow = viewModel.getUiStateFlow();
                    do {
                        value = mutableStateFlow.getValue();
                        UiEvent uiEvent = (UiEvent) value;
                    } while (!mutableStateFlow.compareAndSet(value, new LoadingState(false)));
                    Uri target = viewModel.getPhotoUri();
                    // A missing photo uri ends the task with an exception before any upload, and
                    // the UI stays in the loading state.
                    if (target == null) {
                        Intrinsics.o1("originUri");
                        throw null;
                    }
                    MultipartBody.Part imageData = ArgumentDelegates.named(ArgumentDelegates.toImageData(target), "input_image");
                    kotlin.jvm.functions.Function1 fetchCoroutine = continuation -> ProfilePhotoFetchCoroutineKt.fetchProfilePhoto(viewModel, imageData, (Continuation) continuation);
                    // The step is stored before the call because, if awaitResult suspends, the
                    // resumed run switches on it and goes to case 1 with the fetch result.
                    this.state = 1;
                    obj = BitmapUtils.awaitResult(fetchCoroutine, this);
                    if (obj == coroutineSuspended) {
                        return coroutineSuspended;
                    }
                    break;
                case 1:
                    kotlin.ResultKt.throwOnFailure(obj);
                    break;
                case 2:
                    loadedViewModel = this.savedViewModel;
                    kotlin.ResultKt.throwOnFailure(obj);
                    // Leaves the labelled block at once, skipping the result handling, and goes on
                    // to the loading-flag and idle updates.
                    break handled;
                case 3:
                    ProfilePhotoViewModel restoredViewModel = this.savedViewModel;
                    try {
                        kotlin.ResultKt.throwOnFailure(obj);
                    } catch (Exception e) {
                        ev.c_2.a.f(e);
                        loadedViewModel = restoredViewModel;
                    }
                    // On a normal resume loadedViewModel stays null here, so the loading flag is
                    // raised only when loadPhotoUri failed.
                    break handled;
                case 4:
                    kotlin.ResultKt.throwOnFailure(obj);
                    loadedViewModel = viewModel;
                    break handled;
                default:
                    throw new IllegalStateException(bheULibKmYG.eJjyUvBnEXLByN);
            }
            // Reached from case 0 when the fetch finished without suspending, or from case 1 after
            // it resumed; obj is then the fetch's CustomResult.
            CustomResult result = (CustomResult) obj;
            if (result instanceof CustomResult.Success) {
                String outputImage = ((NorviTraResponse) ((CustomResult.Success) result).getData()).getOutputImage();
                // A success with a null output image falls through with loadedViewModel null, so
                // only the idle state is set.
                if (outputImage != null) {
                    if (!ro.m_2.Z1(outputImage)) {
                        try {
                            Bitmap private_loadFromUrl = BitmapLoader.loadFromUrl(viewModel.context, outputImage);
                            this.savedViewModel = viewModel;
                            this.state = 3;
                            // If loadPhotoUri returns without suspending, control leaves the block
                            // with loadedViewModel still null.
                            if (ProfilePhotoViewModel.loadPhotoUri(viewModel, private_loadFromUrl, this) == coroutineSuspended) {
                                return coroutineSuspended;
                            }
                        } catch (Exception e) {
                            ev.c_2.a.f(e);
                            loadedViewModel = viewModel;
                        }
                    } else {
                        SendChannel errorChannel = viewModel.errorChannel;
                        ErrorModel errorModel = new ErrorModel(ErrorKind.API, viewModel.context.getString(R.string.popup_passport_maker_no_detected_faces_body), CantDetectFaceErrorAction.instance);
                        this.savedViewModel = viewModel;
                        this.state = 2;
                        if (errorChannel.send(errorModel, this) == coroutineSuspended) {
                            return coroutineSuspended;
                        }
                        loadedViewModel = viewModel;
                    }
                }
            } else if (result instanceof CustomResult.Error) {
                MakePassportErrorAction e3 = MakePassportErrorAction.instance;
                this.state = 4;
                // If emitFailure suspends, the resume lands in case 4, which sets loadedViewModel
                // so the loading flag is raised.
                if (viewModel.emitFailure(1400, e3, this) == coroutineSuspended) {
                    return coroutineSuspended;
                }
                loadedViewModel = viewModel;
            }
        }
        // Results that are neither Success nor Error skip this step and only reset the UI state.
        if (loadedViewModel != null) {
            MutableStateFlow loadingFlow = loadedViewModel.get_loading();
            do {
                value = loadingFlow.getValue();
                ((Boolean) value).booleanValue();
            } while (!loadingFlow.compareAndSet(value, Boolean.TRUE));
        }
        MutableStateFlow uiStateFlow = viewModel.getUiStateFlow();
        do {
            value = uiStateFlow.getValue();
            UiEvent uiEvent = (UiEvent) value;
        } while (!uiStateFlow.compareAndSet(value, IdleState.INSTANCE));
        return Unit.INSTANCE;
    }
}
