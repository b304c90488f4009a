package inappmessaging;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.result.ActivityResult;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.i1_2;

import com.airbnb.epoxy.z0_2;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.slider.Slider;
import com.google.firebase.inappmessaging.CommonTypesProto$TriggeringCondition;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.vungle.ads.j1_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.epoxy.models.AlbumEpoxyModel;
import app.epoxy.models.AlbumHolder;
import analytics.Analytics;
import bundles.BundleBuilder;
import callbacks.BooleanCallback;
import collections.StackUtils;
import coroutines.DefaultDispatcher;
import deferred.DeferredHandler;
import deferred.Provider;
import display.MessageCallbacks;
import engine.CampaignCache;
import app.dispatch4.DispatchCallback;
import engine.DisplayDependencies;
import engine.PreferenceStore;
import engine.RateLimitChecker;
import engine.TestDeviceTracker;
import engine.TriggerEventCollector;
import engine.TriggerListenerHolder;
import app.enhance.EnhanceImageCoroutine;
import app.enhance.EnhanceImageViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import flowables.Emitter;
import functions.Consumer;
import functions.Mapper;
import functions.Predicate;
import app.gallery.Asset;
import gallery.MediaType;
import helpers.Action;
import helpers.Functions;
import app.home.HomeNavigator;
import listeners.ItemCallback;
import app.editor.ui.ProgressListener;
import messages.InAppMessage;
import messages.TriggeredMessage;
import messaging.RegistrationClient;
import app.model.SnapService;
import operations.Operation;
import operations.OperationResult;
import app.popup.SaveFinishDialog;
import app.lifecycle.IxveLioPrefs;
import app.premium.BaseDialogActivity;
import proto.PayloadCase;
import reactive.Source;
import androidx.activity.result.ActivityResultCallback;
import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import app.service.ui.ServiceEpoxyModel;
import app.service.ui.ServiceViewHolder;
import sessions.EventSerializer;
import sessions.SessionEvent;
import sessions.SessionEvents;
import settings.Settings;
import settings.SettingsFetcher;
import settings.SettingsResponse;
import subscriptions.SubscriptionSource;
import kotlin.text.Charsets;
import transport.Transformer;
import tuples.Pair2;
import app.binding.EditorVariantBinding;
import widgets.ValueListener;

import ixvelio.app.remove.customview.ManualToolsView;
import ixvelio.app.remove.data.PhotoBackground;
import ixvelio.app.remove.screen.editor.customview.TemplateListener;
import ixvelio.app.remove.screen.enhance.EnhanceImageActivity;
import ixvelio.app.remove.screen.home.service.model.HomeServiceUseCaseItem;
import ixvelio.app.remove.screen.picker.AlbumPickerController;
import ixvelio.app.remove.screen.picker.SimpleImagePickerActivity;
import ixvelio.app.remove.screen.picker.ui.AssetPickerActivity;
import ixvelio.app.remove.screen.removebg.editbackground.BackgroundSelectionController;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundFragment;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundUiModel;
import ixvelio.app.remove.screen.removebg.editbackground.EditBackgroundViewModel;
import ixvelio.app.remove.screen.removebg.editbackground.PhotoBackground2;
import ixvelio.app.remove.screen.removebg.editbackground.PhotoItemView;
import ixvelio.app.remove.screen.removebg.editbackground.PhotoItemViewModel;
import ixvelio.app.remove.screen.skywizard.SkyBackgroundItemView;
import ixvelio.app.remove.screen.skywizard.SkyBackgroundItemViewModel;
import ixvelio.app.remove.screen.skywizard.SkyBackgroundSelectionController;
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerEditorActivity;

/**
 * One adapter for many callback interfaces. The constructor's kind selects the body in multi-case
 * methods, and target is cast to the type that case expects, so a mismatched pair fails with
 * ClassCastException only when the callback fires. Single-body methods ignore kind.
 */
public final class RequestInterceptor implements Consumer, SuccessContinuation, Continuation, Predicate, DeferredHandler, Mapper, Source, Transformer, com.vungle.ads.internal.b0_2, ActivityResultCallback, ProgressListener, z0_2, TemplateListener, ValueListener, ItemCallback {
    // Selects which callback body runs for the wrapped target.
    public final int kind;
    public final Object target;

    /**
     * Nothing is checked here, so the kind and target pairing is verified only by the casts inside
     * each callback.
     */
    public RequestInterceptor(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void onProgress(int i) {
        // Index 0 shows the brush group and hides lasso, and 1 does the reverse. Index 2 hides
        // lasso, keeps the layout space of brush plus/minus (INVISIBLE) and shows the slider, but
        // leaves the brush group as it was. Any other index changes no view.
        ManualToolsView manualToolsView = (ManualToolsView) this.target;
        int i2 = ManualToolsView.defaultValue;
        Intrinsics.checkNotNullParameter(manualToolsView, "this$0");
        EditorVariantBinding editorVariantBinding = manualToolsView.binding;
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    Group group = (Group) editorVariantBinding.subtitle;
                    Intrinsics.checkNotNullExpressionValue(group, "lassoGroup");
                    group.setVisibility(8);
                    View view = (ImageView) editorVariantBinding.title;
                    Intrinsics.checkNotNullExpressionValue(view, "brushPlus");
                    view.setVisibility(4);
                    View view2 = (ImageView) editorVariantBinding.icon;
                    Intrinsics.checkNotNullExpressionValue(view2, "brushMinus");
                    view2.setVisibility(4);
                    View view3 = (Slider) editorVariantBinding.footer;
                    Intrinsics.checkNotNullExpressionValue(view3, "slider");
                    view3.setVisibility(0);
                }
            } else {
                Group group2 = (Group) editorVariantBinding.header;
                Intrinsics.checkNotNullExpressionValue(group2, "brushGroup");
                group2.setVisibility(8);
                Group group3 = (Group) editorVariantBinding.subtitle;
                Intrinsics.checkNotNullExpressionValue(group3, "lassoGroup");
                group3.setVisibility(0);
            }
        } else {
            Group group4 = (Group) editorVariantBinding.header;
            Intrinsics.checkNotNullExpressionValue(group4, "brushGroup");
            group4.setVisibility(0);
            Group group5 = (Group) editorVariantBinding.subtitle;
            Intrinsics.checkNotNullExpressionValue(group5, "lassoGroup");
            group5.setVisibility(8);
        }
        // This runs after the view changes for every index, including ones that changed nothing.
        // The tab callback is optional.
        manualToolsView.notifyBrushType();
        BooleanCallback booleanCallback = manualToolsView.tabCallback;
        if (booleanCallback != null) {
            booleanCallback.invoke(Integer.valueOf(i));
        }
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                InAppMessagingCoordinator inAppMessagingCoordinator = (InAppMessagingCoordinator) obj2;
                TriggeredMessage message = (TriggeredMessage) obj;
                FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = inAppMessagingCoordinator.displayer;
                // With no displayer set the triggered message is dropped, not queued.
                if (firebaseInAppMessagingDisplay != null) {
                    InAppMessage event = message.inAppMessage;
                    String event2 = message.triggeringEvent;
                    DisplayDependencies dependencies = inAppMessagingCoordinator.config;
                    // The callbacks are built per message and bound to this message and its
                    // triggering event.
                    firebaseInAppMessagingDisplay.displayMessage(event, new MessageCallbacks(dependencies.impressionStorage, dependencies.clock, dependencies.schedulers, dependencies.rateLimiter, dependencies.campaignCache, dependencies.foregroundRateLimit, dependencies.metricsLogger, dependencies.dataCollection, event, event2));
                    return;
                }
                return;
            case 1:
                ((TaskCompletionSource) obj2).setResult(obj);
                return;
            case 2:
                TriggerEventCollector collector = (TriggerEventCollector) obj2;
                FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
                collector.getClass();
                // The set removes event names shared across campaigns, and null or empty names are
                // skipped. For example, triggers {"a","b"} and {"b"} register {"a","b"}. Register
                // is called even when the set is empty.
                HashSet hashSet = new HashSet();
                Iterator<CampaignProto$ThickContent> it = fetchEligibleCampaignsResponse.getMessagesList().iterator();
                while (it.hasNext()) {
                    for (CommonTypesProto$TriggeringCondition commonTypesProto$TriggeringCondition : it.next().getTriggeringConditionsList()) {
                        if (!TextUtils.isEmpty(commonTypesProto$TriggeringCondition.getEvent().getName())) {
                            hashSet.add(commonTypesProto$TriggeringCondition.getEvent().getName());
                        }
                    }
                }
                hashSet.size();
                hashSet.toString();
                collector.registrar.register(hashSet);
                return;
            case 3:
                TestDeviceTracker tracker = (TestDeviceTracker) obj2;
                FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse2 = (FetchEligibleCampaignsResponse) obj;
                // Once the device is marked as a test device, later responses are ignored
                // entirely.
                if (!tracker.testDevice) {
                    boolean z = tracker.freshInstall;
                    PreferenceStore preferences = tracker.preferences;
                    if (z) {
                        // The fetch counter is kept only while the install is fresh. The fifth
                        // fetch (counter reaches 5) clears the flag and writes it to preferences.
                        // Only the flag is persisted, not the counter.
                        int i2 = tracker.fetchCount + 1;
                        tracker.fetchCount = i2;
                        if (i2 >= 5) {
                            tracker.freshInstall = false;
                            preferences.putBoolean("fresh_install", false);
                        }
                    }
                    Iterator<CampaignProto$ThickContent> it2 = fetchEligibleCampaignsResponse2.getMessagesList().iterator();
                    while (it2.hasNext()) {
                        // The first test campaign found marks the device and persists the mark,
                        // and the return stops the scan. A response that does this still counted
                        // toward the five fetches above.
                        if (it2.next().getIsTestCampaign()) {
                            tracker.testDevice = true;
                            preferences.putBoolean("test_device", true);
                            return;
                        }
                    }
                    return;
                }
                return;
            default:
                CampaignProto$ThickContent campaignProto$ThickContent = (CampaignProto$ThickContent) obj2;
                Boolean bool = (Boolean) obj;
                // Only vanilla and experimental payloads are handled, and any other payload case
                // does nothing.
                if (campaignProto$ThickContent.getPayloadCase().equals(PayloadCase.VANILLA_PAYLOAD)) {
                    String.format("Already impressed campaign %s ? : %s", new Object[]{campaignProto$ThickContent.getVanillaPayload().getCampaignName(), bool});
                    return;
                } else if (campaignProto$ThickContent.getPayloadCase().equals(PayloadCase.EXPERIMENTAL_PAYLOAD)) {
                    String.format("Already impressed experiment %s ? : %s", new Object[]{campaignProto$ThickContent.getExperimentalPayload().getCampaignName(), bool});
                    return;
                } else {
                    return;
                }
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 3:
                RateLimitChecker rateLimitChecker = (RateLimitChecker) obj2;
                RateLimitProto$RateLimit rateLimitProto$RateLimit = (RateLimitProto$RateLimit) obj;
                Operation operation = rateLimitChecker.limiter.evaluate(rateLimitProto$RateLimit);
                // The callback is bound to both this checker and the rate limit being evaluated.
                DispatchCallback dispatchCallback = new DispatchCallback(3, rateLimitChecker, rateLimitProto$RateLimit);
                Action action = Functions.EMPTY_ACTION;
                return new OperationResult(operation, action, dispatchCallback);
            default:
                EventSerializer serializer = (EventSerializer) obj2;
                SessionEvent sessionEvent = (SessionEvent) obj;
                serializer.getClass();
                String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent);
                Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Charset charset = Charsets.UTF_8;
                // UTF-8 encoding can make the byte count exceed the character count; for example
                // "é" is 2 bytes.
                byte[] bytes = encoded.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
        }
    }

    @Override
    public void onActivityResult(Object obj) {
        int i = this.kind;
        PhotoBackground2 photoBackground2 = null;
        Uri uri = null;
        Object obj2 = this.target;
        switch (i) {
            case 14:
                int i2 = BaseDialogActivity.NO_FLAGS;
                BaseDialogActivity baseDialogActivity = (BaseDialogActivity) obj2;
                ActivityResult activityResult = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(baseDialogActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult, "result");
                if (activityResult.a == -1) {
                    Intent intent = activityResult.b;
                    if (intent != null) {
                        uri = intent.getData();
                    }
                    // A missing intent or data URI starts nothing.
                    if (uri != null) {
                        Intent intent2 = new Intent(baseDialogActivity, VideoEnhancerEditorActivity.class);
                        intent2.setData(uri);
                        baseDialogActivity.startActivity(intent2);
                        return;
                    }
                    return;
                }
                return;
            case 21:
                EnhanceImageActivity enhanceImageActivity = (EnhanceImageActivity) obj2;
                ActivityResult activityResult2 = (ActivityResult) obj;
                int i3 = EnhanceImageActivity.defaultMode;
                Intrinsics.checkNotNullParameter(enhanceImageActivity, "this$0");
                if (activityResult2.a == -1) {
                    Intent intent3 = activityResult2.b;
                    String stringExtra = intent3 != null ? intent3.getStringExtra("source") : null;
                    // Only the exact source "image_enhance_more_face_detected" takes the coroutine
                    // path. A missing intent, a missing extra or any other value re-clicks the
                    // action button instead.
                    if (stringExtra == null || stringExtra.hashCode() != -519379633 || !stringExtra.equals("image_enhance_more_face_detected")) {
                        enhanceImageActivity.getBinding().actionButton.performClick();
                        return;
                    }
                    EnhanceImageViewModel viewModel = enhanceImageActivity.getViewModel();
                    viewModel.getClass();
                    CoroutineLauncher.launch(i1_2.f(viewModel), DefaultDispatcher.io, null, new EnhanceImageCoroutine(viewModel, 2, true, null), 2);
                    return;
                }
                return;
            case 22:
                HomeNavigator homeNavigator = (HomeNavigator) obj2;
                ActivityResult activityResult3 = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(homeNavigator, "this$0");
                if (activityResult3.a == -1) {
                    Intent intent4 = activityResult3.b;
                    if (intent4 != null) {
                        // A missing intent or use-case extra opens no deep link.
                        HomeServiceUseCaseItem homeServiceUseCaseItem = (HomeServiceUseCaseItem) intent4.getParcelableExtra("KEY_SERVICE_USE_CASE_ID");
                        if (homeServiceUseCaseItem != null) {
                            homeNavigator.openDeepLink(homeServiceUseCaseItem.getDeepLink());
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 24:
                SimpleImagePickerActivity simpleImagePickerActivity = (SimpleImagePickerActivity) obj2;
                ActivityResult activityResult4 = (ActivityResult) obj;
                int i4 = SimpleImagePickerActivity.initialIndex;
                Intrinsics.checkNotNullParameter(simpleImagePickerActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult4, "result");
                if (activityResult4.a == -1) {
                    // This needs the camera file to be set before the camera is launched. If it is
                    // null, no image is picked and no analytics event is sent.
                    File file = simpleImagePickerActivity.getWatermarkController().cameraFile;
                    if (file != null) {
                        Uri fromFile = Uri.fromFile(file);
                        if (fromFile != null) {
                            simpleImagePickerActivity.onImagePicked(fromFile, false);
                            Bundle bundle = new Bundle();
                            Analytics.getInstance().client.zzy("IMAGE_PICKER_CAMERA", bundle);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 25:
                AssetPickerActivity assetPickerActivity = (AssetPickerActivity) obj2;
                ActivityResult activityResult5 = (ActivityResult) obj;
                int i5 = AssetPickerActivity.defaultCode;
                Intrinsics.checkNotNullParameter(assetPickerActivity, "this$0");
                Intrinsics.checkNotNullParameter(activityResult5, "result");
                if (activityResult5.a == -1) {
                    File file2 = assetPickerActivity.getViewModel().cameraFile;
                    if (file2 != null) {
                        Uri fromFile2 = Uri.fromFile(file2);
                        if (fromFile2 != null) {
                            assetPickerActivity.onAssetChosen(new Asset(System.currentTimeMillis(), fromFile2, null, null, null, MediaType.PHOTO, false));
                            Bundle bundle2 = new Bundle();
                            Analytics.getInstance().client.zzy("IMAGE_PICKER_CAMERA", bundle2);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            default:
                EditBackgroundFragment editBackgroundFragment = (EditBackgroundFragment) obj2;
                ActivityResult activityResult6 = (ActivityResult) obj;
                int i6 = EditBackgroundFragment.defaultTab;
                Intrinsics.checkNotNullParameter(editBackgroundFragment, "this$0");
                Intrinsics.checkNotNullParameter(activityResult6, "result");
                // Success is logged for any result equal to Activity.RESULT_OK (-1), even when the
                // intent or URI is missing or the selected tab is not a photo tab. Failure is
                // logged for every other code, including a cancelled picker.
                if (activityResult6.a == -1) {
                    Intent intent5 = activityResult6.b;
                    if (intent5 != null) {
                        Uri data = intent5.getData();
                        if (data != null) {
                            EditBackgroundViewModel editBackgroundViewModel = editBackgroundFragment.getViewModel();
                            editBackgroundViewModel.getClass();
                            MutableStateFlow state = editBackgroundViewModel.state;
                            List list = ((EditBackgroundUiModel) state.getValue()).backgroundTypes;
                            if (list != null) {
                                int i7 = ((EditBackgroundUiModel) state.getValue()).selectedTabIndex;
                                // A selected tab index outside the list throws here. A tab that is
                                // not a photo tab leaves the state unchanged.
                                Object editBackgroundTypeUiItem = list.get(i7);
                                if (editBackgroundTypeUiItem instanceof PhotoBackground2) {
                                    photoBackground2 = (PhotoBackground2) editBackgroundTypeUiItem;
                                }
                                if (photoBackground2 != null) {
                                    // New lists are built instead of mutating the current ones, so
                                    // the value read for compareAndSet stays untouched.
                                    ArrayList arrayList = StackUtils.toMutableList((Collection) photoBackground2.backgrounds);
                                    String str = photoBackground2.name;
                                    String photoUri = data.toString();
                                    String uri2 = data.toString();
                                    arrayList.add(new PhotoBackground(str, "", photoUri, uri2, true));
                                    List backgrounds = StackUtils.toList(arrayList);
                                    String str2 = photoBackground2.name;
                                    Intrinsics.checkNotNullParameter(str2, "name");
                                    PhotoBackground2 photoBackground22 = new PhotoBackground2(str2, backgrounds, photoBackground2.isLocalPhoto);
                                    ArrayList arrayList2 = StackUtils.toMutableList((Collection) list);
                                    arrayList2.set(i7, photoBackground22);
                                    Object value;
                                    EditBackgroundUiModel editBackgroundUiModel;
                                    String uri3;
                                    // On retry only the state snapshot is re-read. The list built
                                    // above is reused, so the committed background list is always
                                    // the one read before the loop. The selected pair holds the
                                    // new tab object and the picked URI string.
                                    do {
                                        value = state.getValue();
                                        editBackgroundUiModel = (EditBackgroundUiModel) value;
                                        uri3 = data.toString();
                                    } while (!state.compareAndSet(value, EditBackgroundUiModel.copy$default(editBackgroundUiModel, null, arrayList2, 0, new Pair2(photoBackground22, uri3), 0.0f, 0.0f, null, null, false, null, null, null, 3061)));
                                    // History is recorded only after a background was actually
                                    // added and committed.
                                    editBackgroundViewModel.recordHistory();
                                }
                            }
                        }
                    }
                    Bundle bundle3 = BundleBuilder.bundleOf(new Pair2("upload_status", "succeeded"));
                    Analytics.getInstance().client.zzy("REMOVEBG_EDITBG_UPLOAD_STATUS", bundle3);
                    return;
                }
                Bundle bundle4 = BundleBuilder.bundleOf(new Pair2("upload_status", "failed"));
                Analytics.getInstance().client.zzy("REMOVEBG_EDITBG_UPLOAD_STATUS", bundle4);
                return;
        }
    }

    @Override
    public void subscribe(Emitter emitter) {
        ((SubscriptionSource) this.target).owner.getClass();
    }

    @Override
    public void d(com.airbnb.epoxy.g0_2 model, Object obj, View view, int i) {
        int i2 = this.kind;
        Object obj2 = this.target;
        switch (i2) {
            case 16:
                SaveFinishDialog saveFinishDialog = (SaveFinishDialog) obj2;
                ServiceEpoxyModel serviceEpoxyModel = (ServiceEpoxyModel) model;
                ServiceViewHolder serviceViewHolder = (ServiceViewHolder) obj;
                int i3 = SaveFinishDialog.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(saveFinishDialog, "this$0");
                SnapService service = serviceEpoxyModel.getService();
                // The watermark flag is reset on every service click, before the optional callback
                // runs.
                IxveLioPrefs.setWatermarkDisabledByAd(false);
                BooleanCallback booleanCallback = saveFinishDialog.onItemClick;
                if (booleanCallback != null) {
                    booleanCallback.invoke(service.serviceName);
                }
                // The analytics event is sent whether or not a click callback is set.
                String str = serviceEpoxyModel.getService().serviceName;
                Pair2[] pair2Arr = new Pair2[1];
                Intrinsics.checkNotNullParameter(str, "service");
                pair2Arr[0] = new Pair2("service_name", str);
                Bundle bundle = BundleBuilder.bundleOf(pair2Arr);
                Analytics.getInstance().client.zzy("SELECTOR_CLICK_SERVICE", bundle);
                return;
            case 23:
                AlbumPickerController.onAlbumClick((AlbumPickerController) obj2, (AlbumEpoxyModel) model, (AlbumHolder) obj, view, i);
                return;
            case 26:
                BackgroundSelectionController.onBackgroundClick((BackgroundSelectionController) obj2, (PhotoItemViewModel) model, (PhotoItemView) obj, view, i);
                return;
            default:
                SkyBackgroundSelectionController.handleBackgroundClick((SkyBackgroundSelectionController) obj2, (SkyBackgroundItemViewModel) model, (SkyBackgroundItemView) obj, view, i);
                return;
        }
    }

    @Override
    public boolean test(Object obj) {
        CampaignCache campaignCache = (CampaignCache) this.target;
        FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
        campaignCache.getClass();
        long expirationEpochTimestampMillis = fetchEligibleCampaignsResponse.getExpirationEpochTimestampMillis();
        campaignCache.clock.getClass();
        // The current time comes from the system clock directly.
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = true;
        File file = new File(campaignCache.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        if (expirationEpochTimestampMillis != 0) {
            if (currentTimeMillis >= expirationEpochTimestampMillis) {
                z = false;
            }
            return z;
        } else if (file.exists()) {
            // The server expiry wins whenever it is nonzero, and the response stays valid only
            // while now is before it. With a zero expiry the cache file's age decides: it is valid
            // for one day (86,400,000 ms) after its last modification. For example, a file
            // modified at T is still valid at T+23h and invalid from T+24h. With no expiry and no
            // file, the response counts as valid.
            if (currentTimeMillis >= TimeUnit.DAYS.toMillis(1) + file.lastModified()) {
                z = false;
            }
            return z;
        } else {
            return true;
        }
    }

    @Override
    public void handle(Provider provider) {
        TriggerListenerHolder holder = (TriggerListenerHolder) this.target;
        holder.getClass();
        // A later provider overwrites any listener stored earlier.
        holder.listener = provider.get();
    }

    @Override
    public void onImpression(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 11:
                com.vungle.ads.r_2.e((com.vungle.ads.a0_2) obj, view);
                return;
            default:
                j1_2.e((j1_2) obj, view);
                return;
        }
    }

    @Override
    public Task then(Object obj) {
        Settings settings = (Settings) this.target;
        SettingsResponse settingsResponse = (SettingsResponse) obj;
        int[] iArr = SettingsFetcher.retryDelays;
        // The settings response is ignored, and the task resolves immediately with the target
        // settings.
        return Tasks.forResult(settings);
    }

    @Override
    public Object then(Task task) throws Exception {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((CountDownLatch) obj).countDown();
                return null;
            default:
                ((RegistrationClient) obj).getClass();
                // getResult(IOException.class) rethrows an IOException from a failed task as it
                // is. A null bundle is treated the same as an unavailable service.
                Bundle bundle = (Bundle) task.getResult(IOException.class);
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // The keys are checked in order: registration_id, then unregistered, then error.
                // "RST" becomes INSTANCE_ID_RESET, any other error text becomes the exception
                // message, and a bundle with none of these throws SERVICE_NOT_AVAILABLE.
                String string = bundle.getString("registration_id");
                if (string == null) {
                    string = bundle.getString("unregistered");
                    if (string == null) {
                        String string3 = bundle.getString("error");
                        if ("RST".equals(string3)) {
                            throw new IOException("INSTANCE_ID_RESET");
                        } else if (string3 != null) {
                            throw new IOException(string3);
                        } else {
                            bundle.toString();
                            Throwable th = new Throwable();
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                }
                return string;
        }
    }
}
