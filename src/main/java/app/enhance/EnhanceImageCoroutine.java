/*
 * Runs one enhancement pass for a chosen model as a resumable state machine: label records which
 * suspending send or emit to resume after, and savedResult carries the one local value needed
 * across that suspension. A cached EnhanceResponse for the model is restored unless a refresh is
 * forced. Otherwise it shows a loading state, switches modeFlow to PROCESSING, and times
 * zoomProcessingCoroutine through safeApiCall with a performance Trace. It then handles failure,
 * API error or success. On success it picks an upscale strength, saves the upscaled result to a
 * temp path, caches it per model, pushes paths and face thumbnails into the view model's flows,
 * and finishes by sending READY and setting processingState to false.
 */
package app.enhance;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.lifecycle.ViewModelKt;

import analytics.Analytics;
import app.lifecycle.IxveLioPrefs;
import app.remove.tasks.AppPreferences;
import app.remove.tasks.RemoteConfig;
import app.state.Mode;
import app.ui.state.ErrorKind;
import app.ui.state.ErrorModel;
import app.ui.state.IdleState;
import app.ui.state.ProgressLoading;
import http2.AppContextProvider;
import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.application.AppStateMonitor;
import bundles.BundleBuilder;
import kotlinx.coroutines.channels.Channel;
import kotlin.collections.EmptyList;
import collections.StackUtils;

import com.bumptech.glide.ResultUtils;
import com.facebook.ads.internal.bench.strings.ZXVvuoH;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.mbridge.msdk.foundation.same.net.c.Dl.JAam;

import kotlin.coroutines.Continuation;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import loader.BitmapLoader;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.logging.AndroidLogger;
import runtime.CoroutineLauncher;
import runtime.Intrinsics;
import scope.CoroutineDispatchers;
import kotlinx.coroutines.CoroutineScope;

import ixvelio.app.remove.R;
import ixvelio.app.remove.IxveLioApplication;
import ixvelio.app.remove.network.model.AdditionFaceResponse;
import ixvelio.app.remove.network.model.CustomResult;
import ixvelio.app.remove.network.model.EnhanceImageResponse;

import com.google.firebase.perf.util.Clock;
import com.google.firebase.perf.transport.TransportManager;
import app.ui3.SafeApiCallKt;

public final class EnhanceImageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the single value that must survive a suspension: the resolution Integer before label
     * 3, the Trace before label 4, and the CustomResult before labels 6 and 7. It is set to null
     * before the other suspending sends.
     */
    public Object savedResult;
    /**
     * Resume point of the state machine. Each suspending call sets it first, so invokeSuspend
     * jumps back to the matching case; any value outside 0 to 12 throws.
     */
    public int label;
    public final EnhanceImageViewModel viewModel;
    /**
     * Keys the per-model data: the Integer key into resolutionMap, the String key into
     * faceIntensityMap, and the EnhanceImageItem attached to errors. Only index 2 can get an
     * upscale strength of 2.
     */
    public final int modelIndex;
    public final boolean forceRefresh;

    public EnhanceImageCoroutine(EnhanceImageViewModel viewModel, int modelIndex, boolean forceRefresh, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.modelIndex = modelIndex;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final int index = modelIndex;
        final boolean refresh = forceRefresh;
        return new EnhanceImageCoroutine(viewModel, index, refresh, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EnhanceImageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        // READY is the mode each completed path sends on modeFlow before it finishes.
        Mode mode = Mode.READY;
        List emptyList = EmptyList.INSTANCE;
        IdleState idleState = IdleState.INSTANCE;
        Unit unit = Unit.INSTANCE;
        int index = modelIndex;
        EnhanceImageViewModel enhanceImageViewModel = viewModel;
        finish: {
            afterFirstResult: {
                afterResultMode: {
                    afterFaces: {
                        CustomResult customResult;
                        afterResultPath: {
                            afterSourcePath: {
                                Trace trace;
                                Object result;
                                afterRequest: {
                                    Integer num;
                                    startRequest: {
                                        // Case 0 is the first entry. Every other case resumes
                                        // after a suspension: it rethrows any failure carried in
                                        // obj, restores savedResult where needed, and breaks to
                                        // the labeled block that follows the call that suspended.
                                        switch (currentLabel) {
                                            case 0: {
                                                ResultUtils.throwOnFailure(obj);
                                                // Null when no resolution is registered for this
                                                // index; that null is passed on unchanged to
                                                // zoomProcessingCoroutine as the selection.
                                                num = (Integer) enhanceImageViewModel.resolutionMap.get(new Integer(index));
                                                EnhanceResponse enhanceResponse = (EnhanceResponse) enhanceImageViewModel.faceIntensityMap.get(String.valueOf(index));
                                                MutableStateFlow mutableStateFlow = enhanceImageViewModel.getUiStateFlow();
                                                // A cached result for this model is reused unless a refresh is forced.
                                                if (enhanceResponse != null && !forceRefresh) {
                                                    // Restores strength, faces and both image paths from
                                                    // the entry written by an earlier successful pass
                                                    // with the same index.
                                                    enhanceImageViewModel.strength = enhanceResponse.additionalZoom;
                                                    enhanceImageViewModel.faces = enhanceResponse.faceResponse;
                                                    enhanceImageViewModel.sourcePath = enhanceResponse.originalImageFilePath;
                                                    enhanceImageViewModel.resultPath = enhanceResponse.enhancedImageFilePath;
                                                    // setState receives the state it already has, so it
                                                    // runs again now that the restored fields are in
                                                    // place.
                                                    enhanceImageViewModel.setState(enhanceImageViewModel.state);
                                                    this.label = 1;
                                                    mutableStateFlow.emit(idleState, this);
                                                    if ((Object) unit == coroutineSingletons) {
                                                        return coroutineSingletons;
                                                    }
                                                    // Leaves the switch for the READY send below, so the
                                                    // network request is skipped entirely.
                                                    break;
                                                }
                                                // Shows the enhancing progress popup before the
                                                // request; each later outcome resets the UI flow to
                                                // IdleState.
                                                mutableStateFlow.setValue(new ProgressLoading(R.string.popup_loading_enhancing));
                                                Mode loadingMode = Mode.PROCESSING;
                                                // num is parked in savedResult because the request
                                                // needs it after the PROCESSING send resumes at case
                                                // 3.
                                                this.savedResult = num;
                                                this.label = 3;
                                                if (enhanceImageViewModel.modeFlow.send(loadingMode, this) == coroutineSingletons) {
                                                    return coroutineSingletons;
                                                }
                                                break startRequest;
                                            }
                                            // Resumes after the cached-result emit and continues
                                            // to the READY send.
                                            case 1:
                                                ResultUtils.throwOnFailure(obj);
                                                break;
                                            // Final suspension points, the READY send after a
                                            // cache hit and the failure report, leave nothing more
                                            // to do.
                                            case 2:
                                            case 12:
                                                ResultUtils.throwOnFailure(obj);
                                                return unit;
                                            case 3:
                                                num = (Integer) this.savedResult;
                                                ResultUtils.throwOnFailure(obj);
                                                break startRequest;
                                            case 4:
                                                trace = (Trace) this.savedResult;
                                                ResultUtils.throwOnFailure(obj);
                                                result = obj;
                                                break afterRequest;
                                            case 5:
                                                ResultUtils.throwOnFailure(obj);
                                                return unit;
                                            case 6:
                                                customResult = (CustomResult) this.savedResult;
                                                ResultUtils.throwOnFailure(obj);
                                                break afterSourcePath;
                                            case 7:
                                                customResult = (CustomResult) this.savedResult;
                                                ResultUtils.throwOnFailure(obj);
                                                break afterResultPath;
                                            case 8:
                                                ResultUtils.throwOnFailure(obj);
                                                break afterFaces;
                                            case 9:
                                                ResultUtils.throwOnFailure(obj);
                                                break afterResultMode;
                                            case 10:
                                                ResultUtils.throwOnFailure(obj);
                                                break afterFirstResult;
                                            // Resumes after processingState was set to false and
                                            // marks the view model busy, matching the path at the
                                            // end that did not suspend.
                                            case 11:
                                                ResultUtils.throwOnFailure(obj);
                                                enhanceImageViewModel.isBusy = true;
                                                return unit;
                                            default: {
                                                String message = JAam.QouaSXM;
                                                throw new IllegalStateException(message);
                                            }
                                        }
                                        // Reached only on the cached path, directly or through
                                        // case 1. The view model returns to READY without changing
                                        // processingState, hasResult or isBusy.
                                        Channel modeChannel = enhanceImageViewModel.modeFlow;
                                        this.label = 2;
                                        if (modeChannel.send(mode, this) == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                        return unit;
                                    }
                                    EnhanceDelegate enhanceDelegate = new EnhanceDelegate(enhanceImageViewModel);
                                    // Pro users are timed under a separate trace name; others use
                                    // start_enhance_standard. Both branches build the Trace
                                    // directly from the transport, clock, app state and gauge
                                    // singletons.
                                    if (IxveLioPrefs.isPro()) {
                                        AndroidLogger logger = AndroidLogger.getInstance();
                                        Intrinsics.checkExpression((FirebasePerformance) FirebaseApp.getInstance().get(FirebasePerformance.class), "getInstance()");
                                        String traceName = ZXVvuoH.ogyNCZMVAQygSH;
                                        trace = new Trace(traceName, TransportManager.getInstance(), new Clock(), AppStateMonitor.getInstance(),
                                                GaugeManager.getInstance());
                                    } else {
                                        AndroidLogger logger = AndroidLogger.getInstance();
                                        Intrinsics.checkExpression((FirebasePerformance) FirebaseApp.getInstance().get(FirebasePerformance.class), "getInstance()");
                                        trace = new Trace("start_enhance_standard", TransportManager.getInstance(), new Clock(), AppStateMonitor.getInstance(),
                                                GaugeManager.getInstance());
                                    }
                                    // The trace is started before the request and stopped once the
                                    // CustomResult comes back, so it spans the whole zoom
                                    // processing call.
                                    trace.start();
                                    final Integer selection = num; kotlin.jvm.functions.Function1 zoomProcessingCoroutine = continuation -> ZoomProcessingCoroutineKt.zoomProcessingCoroutine(enhanceImageViewModel, selection, enhanceDelegate, (Continuation) continuation);
                                    this.savedResult = trace;
                                    this.label = 4;
                                    // safeApiCall runs zoomProcessingCoroutine with the
                                    // resolution, the view model and the delegate, and hands back
                                    // a CustomResult. The Trace is parked for the resume at case
                                    // 4.
                                    result = SafeApiCallKt.safeApiCall(zoomProcessingCoroutine, this);
                                    if (result == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                }
                                customResult = (CustomResult) result;
                                boolean isSuccess = customResult instanceof CustomResult.Success;
                                String successError;
                                long metricValue;
                                // A Success whose data has a null or empty error records
                                // is_success 1. A Success carrying any error text, or any
                                // non-Success result, records 0.
                                if (isSuccess && ((successError = ((EnhanceImageResponse) ((CustomResult.Success) customResult).getData())
                                        .getError()) == null || successError.length() == 0)) {
                                    metricValue = 1L;
                                } else {
                                    metricValue = 0L;
                                }
                                trace.putMetric("is_success", metricValue);
                                trace.stop();
                                if (!isSuccess) {
                                    enhanceImageViewModel.getUiStateFlow().setValue(idleState);
                                    // Only CustomResult.Error is reported, through emitFailure
                                    // with its error code and the model item. Any other
                                    // non-Success result just returns after the UI goes idle.
                                    CustomResult.Error error = customResult instanceof CustomResult.Error ? (CustomResult.Error) customResult : null;
                                    if (error != null) {
                                        int errorCode = error.getErrorCode();
                                        EnhanceImageItem editItem = new EnhanceImageItem(index);
                                        this.savedResult = null;
                                        this.label = 12;
                                        if (enhanceImageViewModel.emitFailure(errorCode, editItem, this) == coroutineSingletons) {
                                            return coroutineSingletons;
                                        }
                                    }
                                    return unit;
                                }
                                CustomResult.Success success = (CustomResult.Success) customResult;
                                String responseError = ((EnhanceImageResponse) success.getData()).getError();
                                // A Success can still carry an API error string. It is sent as an
                                // ErrorModel of kind API on errorChannel, and no image is
                                // processed.
                                if (responseError != null && responseError.length() > 0) {
                                    enhanceImageViewModel.getUiStateFlow().setValue(idleState);
                                    ErrorKind errorKind = ErrorKind.API;
                                    String errorMessage = ((EnhanceImageResponse) success.getData()).getError();
                                    EnhanceImageItem editItem2 = new EnhanceImageItem(index);
                                    ErrorModel errorModel = new ErrorModel(errorKind, errorMessage, editItem2);
                                    this.savedResult = null;
                                    this.label = 5;
                                    if (enhanceImageViewModel.errorChannel.send(errorModel, this) == coroutineSingletons) {
                                        return coroutineSingletons;
                                    }
                                    return unit;
                                }
                                List<AdditionFaceResponse> additionalFaces = ((EnhanceImageResponse) success.getData()).getAdditionalFaces();
                                if (additionalFaces == null) {
                                    additionalFaces = emptyList;
                                }
                                Pair[] pairs = new Pair[1];
                                Bundle bundle = new Bundle();
                                // face_count is the number of additional faces in the response, 0
                                // when the list is null.
                                pairs[0] = new Pair("face_count", String.valueOf(additionalFaces.size()));
                                bundle.putAll(BundleBuilder.fromPairs(pairs));
                                Analytics.getInstance().client.zzy("EDITOR_ENHANCE_SUCCESS", bundle);
                                AppPreferences appPreferences = enhanceImageViewModel.enhancer;
                                String str = enhanceImageViewModel.sourcePath;
                                if (str == null) {
                                    str = "";
                                }
                                appPreferences.getClass();
                                // readImageSizeFromPath gives a (width, height) pair or null; a
                                // null sourcePath is read as an empty path.
                                Pair imageSize = AppPreferences.INSTANCE.readImageSizeFromPath(str);
                                int max = Integer.max(imageSize != null ? ((Number) imageSize.getFirst()).intValue() : 0,
                                        imageSize != null ? ((Number) imageSize.getSecond()).intValue() : 0);
                                RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
                                Integer upscaleMaxImageSize = RemoteConfig.getEnhanceImageConfig().getUpscaleMaxImageSize();
                                // The upscale limit defaults to 1000 when remote config leaves it
                                // unset. For example, an 800x600 source with index 2 has max 800,
                                // which is at most 1000, so strength is 2. The same image with
                                // index 1, or a 1200x900 source, gets strength 1. A null size
                                // counts as max 0.
                                enhanceImageViewModel.strength = max <= (upscaleMaxImageSize != null ? upscaleMaxImageSize.intValue() : 1000) && index == 2 ? 2 : 1;
                                EnhanceImageResponse enhanceImageResponse = (EnhanceImageResponse) success.getData();
                                List<String> outputImages = enhanceImageResponse.getOutputImages();
                                if (outputImages == null) {
                                    outputImages = emptyList;
                                }
                                Bitmap bitmap = null;
                                // When the response lists output images, the first entry is loaded
                                // through the repository. Otherwise the original source bitmap is
                                // reused and only upscaled.
                                if (!StackUtils.toList((Iterable) outputImages).isEmpty()) {
                                    List<String> outputImages2 = enhanceImageResponse.getOutputImages();
                                    if (outputImages2 == null) {
                                        outputImages2 = emptyList;
                                    }
                                    String str2 = (String) StackUtils.firstOrNull(outputImages2);
                                    if (str2 != null) {
                                        bitmap = BitmapLoader.load(enhanceImageViewModel.repository, str2);
                                    }
                                } else {
                                    String str3 = enhanceImageViewModel.sourcePath;
                                    if (str3 == null) {
                                        str3 = "";
                                    }
                                    enhanceImageViewModel.enhancer.getClass();
                                    bitmap = AppPreferences.INSTANCE.loadBitmap(str3);
                                }
                                if (bitmap != null) {
                                    // Upscales by strength: a 500x400 bitmap with strength 2
                                    // becomes 1000x800, and with strength 1 the size stays the
                                    // same.
                                    Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() * enhanceImageViewModel.strength, bitmap.getHeight() * enhanceImageViewModel.strength, true);
                                    enhanceImageViewModel.resultPath = AppPreferences.INSTANCE.saveTempBitmapPath(createScaledBitmap);
                                    // Only the scaled copy is recycled once it has been saved to
                                    // the temp path.
                                    createScaledBitmap.recycle();
                                    // The cache entry is written only when both paths are set. It
                                    // is the entry case 0 reads back on the next pass with the
                                    // same index and no forced refresh.
                                    if (!(enhanceImageViewModel.resultPath == null || enhanceImageViewModel.sourcePath == null)) {
                                        Map map = enhanceImageViewModel.faceIntensityMap;
                                        String valueOf = String.valueOf(index);
                                        String str4 = enhanceImageViewModel.sourcePath;
                                        if (str4 == null) {
                                            str4 = "";
                                        }
                                        String str5 = enhanceImageViewModel.resultPath;
                                        List<AdditionFaceResponse> cachedFaces = enhanceImageResponse.getAdditionalFaces();
                                        map.put(valueOf, new EnhanceResponse(str4, enhanceImageViewModel.strength, str5 != null ? str5 : "", cachedFaces == null ? emptyList : cachedFaces));
                                    }
                                }
                                List<AdditionFaceResponse> additionalFaces2 = ((EnhanceImageResponse) success.getData()).getAdditionalFaces();
                                if (additionalFaces2 == null) {
                                    additionalFaces2 = emptyList;
                                }
                                enhanceImageViewModel.faces = additionalFaces2;
                                // The source path is emitted on pathState only when the state is
                                // ImageItem.INSTANCE and selectedFaceIndex is 0. Otherwise
                                // setState is run again and control jumps past both emits to the
                                // faces step.
                                if (!Intrinsics.areEqual(enhanceImageViewModel.state, ImageItem.INSTANCE) || enhanceImageViewModel.selectedFaceIndex != 0) {
                                    enhanceImageViewModel.setState(enhanceImageViewModel.state);
                                    break afterResultPath;
                                }
                                String sourcePath = enhanceImageViewModel.sourcePath;
                                this.savedResult = customResult;
                                this.label = 6;
                                enhanceImageViewModel.pathState.emit(sourcePath, this);
                                if ((Object) unit == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                            List<String> resultImages = ((EnhanceImageResponse) ((CustomResult.Success) customResult).getData()).getOutputImages();
                            // With no output images but detected faces, face merging starts on the
                            // IO dispatcher in the view model scope from the map {0: 0}, and its
                            // Job is kept in faceJob. Otherwise the new resultPath is emitted on
                            // bitmapState.
                            if (StackUtils.toList((Iterable) (resultImages == null ? emptyList : resultImages)).isEmpty()
                                    && !((Collection) enhanceImageViewModel.faces).isEmpty()) {
                                Integer zero = new Integer(0);
                                Integer zero2 = new Integer(0);
                                Map faceStrengths = BundleBuilder.mapOf(new Pair(zero, zero2));
                                enhanceImageViewModel.faceJob = CoroutineLauncher.launch(ViewModelKt.getViewModelScope(enhanceImageViewModel), CoroutineDispatchers.io, null,
                                        (scope, continuation) -> FaceMergeCoroutineKt.faceMergeCoroutine(enhanceImageViewModel, faceStrengths, continuation), 2);
                            } else {
                                MutableStateFlow resultPathFlow = enhanceImageViewModel.bitmapState;
                                String resultPath = enhanceImageViewModel.resultPath;
                                this.savedResult = customResult;
                                this.label = 7;
                                resultPathFlow.emit(resultPath, this);
                                if ((Object) unit == coroutineSingletons) {
                                    return coroutineSingletons;
                                }
                            }
                        }
                        CustomResult.Success successResult = (CustomResult.Success) customResult;
                        List<AdditionFaceResponse> responseFaces = ((EnhanceImageResponse) successResult.getData()).getAdditionalFaces();
                        // A response with additional faces builds thumbnails and takes a shorter
                        // ending. A response without them may announce FIRST_RESULT first.
                        if (!(responseFaces == null ? emptyList : responseFaces).isEmpty()) {
                            MutableStateFlow facesFlow = enhanceImageViewModel.facesState;
                            Integer numOfModels = ((EnhanceImageResponse) successResult.getData()).getNumOfModels();
                            int modelCount = numOfModels != null ? numOfModels.intValue() : 0;
                            AppPreferences enhancer = enhanceImageViewModel.enhancer;
                            String currentResultPath = enhanceImageViewModel.resultPath;
                            String imagePath = currentResultPath == null ? "" : currentResultPath;
                            List faceResponses = enhanceImageViewModel.faces;
                            int strength = enhanceImageViewModel.strength;
                            enhancer.getClass();
                            Intrinsics.checkParameter(faceResponses, "response");
                            ArrayList thumbnails = new ArrayList<>();
                            // Thumbnails are cut from the saved result image, which is already
                            // scaled by strength.
                            Bitmap sourceBitmap = AppPreferences.INSTANCE.loadBitmap(imagePath);
                            for (AdditionFaceResponse response : (List<AdditionFaceResponse>) faceResponses) {
                                // Faces without a faceId get no thumbnail.
                                if (response.getFaceId() != null) {
                                    List<Integer> box = response.getBox();
                                    List boxValues;
                                    if (box != null) {
                                        boxValues = StackUtils.toList((Iterable) box);
                                    } else {
                                        boxValues = null;
                                    }
                                    if (boxValues == null) {
                                        boxValues = emptyList;
                                    }
                                    int faceId = response.getFaceId();
                                    // box is read as x, y, width and height, each multiplied by
                                    // strength to match the upscaled image. For example, box [10,
                                    // 20, 50, 60] with strength 2 crops a 100x120 region at (20,
                                    // 40). The box needs at least four values, and the rectangle
                                    // must lie inside sourceBitmap or createBitmap throws.
                                    Bitmap faceBitmap = Bitmap.createBitmap(sourceBitmap,
                                            ((Number) boxValues.get(0)).intValue() * strength,
                                            ((Number) boxValues.get(1)).intValue() * strength,
                                            ((Number) boxValues.get(2)).intValue() * strength,
                                            ((Number) boxValues.get(3)).intValue() * strength);
                                    Intrinsics.checkExpression(faceBitmap, "createBitmap(...)");
                                    IxveLioApplication application = IxveLioApplication.instance;
                                    // Each crop is scaled to a square whose side is the
                                    // additional_face_size dimension in pixels.
                                    Bitmap scaledFace = Bitmap.createScaledBitmap(faceBitmap,
                                            AppContextProvider.getApplication().getResources()
                                                    .getDimensionPixelSize(R.dimen.additional_face_size),
                                            AppContextProvider.getApplication().getResources()
                                                    .getDimensionPixelSize(R.dimen.additional_face_size), true);
                                    Collection<String> faceIds = (Collection) response.getFaces();
                                    // The last FaceItemData argument is true only when the face
                                    // has a non-empty faces list.
                                    boolean noFaces = faceIds == null || faceIds.isEmpty();
                                    thumbnails.add(new FaceItemData(faceId, scaledFace, !noFaces));
                                }
                            }
                            // The source is recycled only after every crop and scaled thumbnail
                            // has been made from it.
                            sourceBitmap.recycle();
                            // The model count is 0 when the response leaves numOfModels unset.
                            facesFlow.setValue(new AdditionalFaceState(modelCount, thumbnails));
                            // runBlocking blocks the current thread until CollectFacesCoroutine
                            // completes, and only then does the UI go idle.
                            CoroutineLauncher.runBlocking(new CollectFacesCoroutine(enhanceImageViewModel, null));
                            enhanceImageViewModel.getUiStateFlow().setValue(idleState);
                            this.savedResult = null;
                            this.label = 10;
                            if (enhanceImageViewModel.modeFlow.send(mode, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            // Jumps straight to the processingState update, so this branch leaves
                            // hasResult unchanged.
                            break finish;
                        }
                        enhanceImageViewModel.getUiStateFlow().setValue(idleState);
                        // FIRST_RESULT is sent only when no earlier result was recorded; READY
                        // follows in either case.
                        if (!enhanceImageViewModel.hasResult) {
                            Mode firstResultMode = Mode.FIRST_RESULT;
                            this.savedResult = null;
                            this.label = 8;
                            if (enhanceImageViewModel.modeFlow.send(firstResultMode, this) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    }
                    Channel readyChannel = enhanceImageViewModel.modeFlow;
                    this.savedResult = null;
                    this.label = 9;
                    if (readyChannel.send(mode, this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                // Set only after the READY send on the path without faces, so later passes skip
                // the FIRST_RESULT send.
                enhanceImageViewModel.hasResult = true;
            }
        }
        // Every successful new-result path ends here. Processing is reported false, then isBusy is
        // set to true, either directly or at case 11 after a suspension.
        MutableStateFlow processingState = enhanceImageViewModel.processingState;
        Boolean boolFalse = Boolean.FALSE;
        this.label = 11;
        processingState.emit(boolFalse, this);
        if ((Object) unit == coroutineSingletons) {
            return coroutineSingletons;
        }
        enhanceImageViewModel.isBusy = true;
        return unit;
    }
}
