// Left out (can't compile: copies of library internals): members/branches moved verbatim out of RequestInterceptor.java; see README.
import android.text.TextUtils;
import com.google.firebase.inappmessaging.CommonTypesProto$TriggeringCondition;
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;
import com.google.firebase.inappmessaging.internal.RateLimitProto$RateLimit;
import com.google.internal.firebase.inappmessaging.v1.CampaignProto$ThickContent;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.FetchEligibleCampaignsResponse;
import com.vungle.ads.j1_2;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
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
import messages.InAppMessage;
import messages.TriggeredMessage;
import messaging.RegistrationClient;
import operations.Operation;
import operations.OperationResult;
import sessions.EventSerializer;
import sessions.SessionEvent;
import sessions.SessionEvents;
import settings.Settings;
import settings.SettingsFetcher;
import settings.SettingsResponse;
import subscriptions.SubscriptionSource;
import text.Charsets;
import transport.Transformer;
import tuples.Pair2;
import app.binding.EditorVariantBinding;
    @Override
    public void accept(Object obj) {
        // The kind given when this object was made picks the branch, and target is cast to the
        // type that branch expects, so a kind paired with the wrong target fails with a
        // ClassCastException.
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                InAppMessagingCoordinator inAppMessagingCoordinator = (InAppMessagingCoordinator) obj2;
                TriggeredMessage message = (TriggeredMessage) obj;
                FirebaseInAppMessagingDisplay firebaseInAppMessagingDisplay = inAppMessagingCoordinator.displayer;
                // With no display registered on the coordinator, the triggered message is dropped
                // and no callbacks are built.
                if (firebaseInAppMessagingDisplay != null) {
                    InAppMessage event = message.inAppMessage;
                    String event2 = message.triggeringEvent;
                    DisplayDependencies dependencies = inAppMessagingCoordinator.config;
                    // A fresh MessageCallbacks is built for each message from the coordinator's
                    // shared dependencies, plus the message itself and the name of the event that
                    // triggered it.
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
                // Gathers the distinct, non-empty trigger event names across all campaigns, so two
                // campaigns triggered by the same event add it once, and the collector registers
                // the whole set in a single call after the scan.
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
                // Once the device is known as a test device, fetches are neither counted nor
                // scanned.
                if (!tracker.testDevice) {
                    boolean z = tracker.freshInstall;
                    PreferenceStore preferences = tracker.preferences;
                    if (z) {
                        // While the install is fresh, each fetch is counted; on the fifth (count
                        // 5, and 5 >= 5) the flag is cleared both in memory and in the preference
                        // store, so later fetches skip counting.
                        int i2 = tracker.fetchCount + 1;
                        tracker.fetchCount = i2;
                        if (i2 >= 5) {
                            tracker.freshInstall = false;
                            preferences.putBoolean("fresh_install", false);
                        }
                    }
                    Iterator<CampaignProto$ThickContent> it2 = fetchEligibleCampaignsResponse2.getMessagesList().iterator();
                    while (it2.hasNext()) {
                        // The first test campaign found marks the device and persists the flag,
                        // and the rest of the list is not scanned; with none found, nothing
                        // changes.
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
                // Only vanilla and experimental payloads are told apart here; any other payload
                // case returns without doing anything.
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
                // The limiter's evaluation of this rate limit is bundled with an empty action and
                // a kind-3 DispatchCallback bound to the checker and the same limit, and all three
                // travel together in the OperationResult.
                Operation operation = rateLimitChecker.limiter.evaluate(rateLimitProto$RateLimit);
                DispatchCallback dispatchCallback = new DispatchCallback(3, rateLimitChecker, rateLimitProto$RateLimit);
                Action action = Functions.EMPTY_ACTION;
                return new OperationResult(operation, action, dispatchCallback);
            default:
                // Every kind other than 3 treats the input as a session event: the shared encoder
                // turns it into text, which is returned as UTF-8 bytes.
                EventSerializer serializer = (EventSerializer) obj2;
                SessionEvent sessionEvent = (SessionEvent) obj;
                serializer.getClass();
                String encoded = SessionEvents.SESSION_EVENT_ENCODER.encode(sessionEvent);
                Intrinsics.checkNotNullExpressionValue(encoded, "SessionEvents.SESSION_EVENT_ENCODER.encode(value)");
                Charset charset = Charsets.UTF_8;
                byte[] bytes = encoded.getBytes(charset);
                Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
                return bytes;
        }
    }


    @Override
    public boolean test(Object obj) {
        CampaignCache campaignCache = (CampaignCache) this.target;
        FetchEligibleCampaignsResponse fetchEligibleCampaignsResponse = (FetchEligibleCampaignsResponse) obj;
        campaignCache.getClass();
        // The cached response counts as fresh (true) as follows: with a server expiration, until
        // the clock reaches it; with zero, for one day after the cache file was last written; with
        // neither, always.
        long expirationEpochTimestampMillis = fetchEligibleCampaignsResponse.getExpirationEpochTimestampMillis();
        campaignCache.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = true;
        File file = new File(campaignCache.application.getApplicationContext().getFilesDir(), "fiam_eligible_campaigns_cache_file");
        if (expirationEpochTimestampMillis != 0) {
            if (currentTimeMillis >= expirationEpochTimestampMillis) {
                z = false;
            }
            return z;
        } else if (file.exists()) {
            // For example, with no expiration and a file written at time T, a check at T plus 25
            // hours gives 25h >= 24h, so the cache is treated as stale.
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
        // Stores the listener the provider yields, replacing any earlier one.
        holder.listener = provider.get();
    }

    @Override
    public void onImpression(View view) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 11:
                // Kind 11 hands the view to one static helper and every other kind to another,
                // each with the target cast to its own type.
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
        // The continuation resolves at once to the held settings, whatever the response contains.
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
                // A task that failed with an IOException rethrows it here, and an empty bundle is
                // reported as SERVICE_NOT_AVAILABLE.
                Bundle bundle = (Bundle) task.getResult(IOException.class);
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                // The lookup order is registration_id, then unregistered, and the first one found
                // is returned; with neither, the error value picks the exception: RST becomes
                // INSTANCE_ID_RESET, any other error is thrown with its own text, and no error at
                // all falls back to SERVICE_NOT_AVAILABLE.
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
