/*
 * Packs many small callbacks into one class. The int given at construction picks which branch each
 * interface method runs, so one instance can act as a codec scorer, a source releaser, a listener
 * event, an extractor constructor supplier, a bundle reader or a feature toggle. The toggle
 * d(boolean) carries most of the logic: it switches on or initialises one module per type value.
 * For guarded modules, any throwable goes to CrashShieldHandler instead of leaving the method. An
 * instance holds no state but its type, so a given type behaves the same on every call.
 */
package app.playback.internal;

import android.os.Bundle;

import app.aam.EventBinder;
import app.aam.LoggerConfig;
import app.appevents.CrashLogger;
import app.appevents.EventsTags;
import app.arch.InputFunction;
import app.bridge.BridgeSettings;
import app.bundle.BundleBuilder;
import app.codec.CodecInfo;
import app.codec.CodecScorer;
import app.crash.CrashHandler;
import app.crashshield.CrashShieldHandler;
import app.deeplink.LinkProtection;
import app.dispatch.BundleCreator;
import app.dispatch.BundleValue;
import app.dispatch.PlaylistItem;
import app.events.DeferredEvents;
import app.extractor.ConstructorSupplier;
import app.extractor.ContainerExtractor;
import app.extractor.ExtractorRegistry;
import app.instrument.InstrumentReport;
import app.integrity.BlocklistFilter;
import app.integrity.IntegrityManager;
import app.integrity.RedactionFilter;
import app.integrity.RestrictionFilter;
import app.integrity.SensitiveFilter;
import app.lifecycle.LifecycleScopes;
import app.lifecycle.SettingsCallback;
import app.mapping.ResultFunction;
import app.media.bundle.BundleDispatcher;
import app.modeling.ModelLoader;
import app.parcel.ValueMapper;
import app.requests.RequestFactory;
import app.selection.SelectionOverride;
import app.sensitive.ParamsFilter;
import app.source.GroupList;
import app.source.SourceHolder;
import app.suggest.SuggestedEvents;
import app.support.ErrorReporter;
import app.support.KotlinHelpers;
import app.util.ListenerEvent;
import app.util.ValueConsumer;

import com.facebook.e0_2;
import com.facebook.f0_2;
import com.facebook.internal.j0_2;
import com.facebook.l0_2;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionDispatcher implements ListenerEvent, CodecScorer, ValueConsumer, BundleCreator, ConstructorSupplier, ValueMapper, InputFunction, ResultFunction, com.facebook.internal.r_2 {

    /**
     * Selects the branch in invoke, createExtractorConstructor, fromBundle and d. A value that a
     * method does not list runs that method's default branch, so type 29, which d pairs with
     * CrashReport below, reaches the crash-handler setup at the end of d.
     */
    public final int type;


    public ActionDispatcher(int type) {
        this.type = type;
    }

    /**
     * Ignores all three arguments and fixes the type at 1, which invoke handles the same way as
     * every other value.
     */
    public ActionDispatcher(AddTextMenuListener player, int actionType, long index) {
        this(1);
    }

    /**
     * Ignores its arguments and fixes the type at 0; only the parameter order (long, int) tells
     * this overload from the one above.
     */
    public ActionDispatcher(AddTextMenuListener addTextMenuListener, long index, int count) {
        this(0);
    }
    @Override
    public int score(Object obj) {
        // Ranks codecs by name alone: for example "OMX.google.aac.decoder" scores 1, and any name
        // without that prefix scores 0.
        return ((CodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public void accept(Object mediaId) {
        // The cast fails with ClassCastException for anything but a SourceHolder, before any
        // release happens.
        SourceHolder player = (SourceHolder) mediaId;
        player.source.release();
    }
    @Override
    public void invoke(Object value) {
        DetectionResult listener;
        switch (type) {
            case 0:
                listener = (DetectionResult) value;
                // getClass throws NullPointerException when value is null, so the cast plus that
                // null check is the whole effect of either branch.
                listener.getClass();
                return;
            default:
                listener = (DetectionResult) value;
                listener.getClass();
                return;
        }
    }



    @Override
    public Constructor createExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int[] extractorOrder = ExtractorRegistry.DEFAULT_ORDER;
        switch (type) {
            case 5:
                // Reflection means the FLAC extension is needed only at run time. The int-argument
                // constructor is returned only when FlacLibrary.isAvailable returns Boolean.TRUE,
                // and null is returned otherwise. A missing class surfaces to the caller as
                // ClassNotFoundException.
                return Boolean.TRUE.equals(Class.forName("androidx.media3.decoder.flac.FlacLibrary").getMethod("isAvailable").invoke(null)) ? Class.forName("androidx.media3.decoder.flac.FlacExtractor").asSubclass(ContainerExtractor.class).getConstructor(Integer.TYPE) : null;
            default:
                // Any type other than 5 loads the MIDI extractor and returns its no-argument
                // constructor; asSubclass throws ClassCastException if that class does not extend
                // ContainerExtractor.
                return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(ContainerExtractor.class).getConstructor(new Class[0]);
        }

    }

    @Override
    public Object apply(Object g) {
        int level = BridgeSettings.level;

        // Returns null for every input and every type.
        return null;
    }

    @Override
    public BundleValue fromBundle(Bundle bundle) {
        int kind=type;
        boolean z = false;
        switch (kind) {
            case 2:
                ArrayList<Bundle> arrayList = bundle.getParcelableArrayList(GroupList.KEY_GROUPS);
                // A missing KEY_GROUPS list gives an empty GroupList; otherwise each stored bundle
                // is turned back into a PlaylistItem through PlaylistItem.CREATOR.
                return arrayList == null ? new GroupList() : new GroupList((PlaylistItem[]) BundleBuilder.fromBundleList(PlaylistItem.CREATOR, arrayList).toArray(new PlaylistItem[0]));
            default:
                // Absent group index or type keys default to -1, which the check below rejects, so
                // a valid bundle must carry both as non-negative values. For example, group 2 with
                // type 1 passes, while an absent type fails.
                int groupIndex = bundle.getInt(SelectionOverride.KEY_GROUP_INDEX, -1);
                int[] intArray = bundle.getIntArray(SelectionOverride.KEY_TRACKS);
                int trackType = bundle.getInt(SelectionOverride.KEY_TYPE, -1);
                if (groupIndex >= 0 && trackType >= 0) {
                    z = true;
                }
                LifecycleScopes.checkArgument(z);
                // Throws NullPointerException when the tracks array is absent, before any
                // SelectionOverride is built.
                intArray.getClass();
                return new SelectionOverride(groupIndex, trackType, intArray);
        }
    }
    @Override
    public void d(boolean enabled) {
        switch (type) {
            case 11:
                com.facebook.s_2 reportSdk = com.facebook.s_2.a;
                // Three callbacks are registered, each paired with one feature, only when enabled
                // is true and l0_2.c() holds. An ActionDispatcher of type 29 goes with
                // CrashReport, and BundleDispatcher 0 and 1 go with ErrorReport and AnrReport. A
                // false argument does nothing.
                if (enabled && l0_2.c()) {
                    com.facebook.internal.u_2 reportFeatures = com.facebook.internal.u_2.a;
                    com.facebook.internal.s_2 crashReportFeature = com.facebook.internal.s_2.CrashReport;
                    ActionDispatcher crashReportCallback = new ActionDispatcher(29);
                    com.facebook.internal.v_2.c(new com.facebook.internal.t_2(crashReportCallback, crashReportFeature));
                    com.facebook.internal.s_2 errorReportFeature = com.facebook.internal.s_2.ErrorReport;
                    BundleDispatcher errorReportCallback = new BundleDispatcher(0);
                    com.facebook.internal.v_2.c(new com.facebook.internal.t_2(errorReportCallback, errorReportFeature));
                    com.facebook.internal.s_2 anrReportFeature = com.facebook.internal.s_2.AnrReport;
                    BundleDispatcher anrReportCallback = new BundleDispatcher(1);
                    com.facebook.internal.v_2.c(new com.facebook.internal.t_2(anrReportCallback, anrReportFeature));
                    return;
                }
                return;
            case 12:
                com.facebook.s_2 configSdk = com.facebook.s_2.a;
                // Every guarded case below has this shape. The work is skipped when
                // CrashShieldHandler already marks the class as crashing; otherwise it runs, and
                // any Throwable is handed to handleThrowable for that same class so the failure
                // stays inside d.
                if (enabled && !CrashShieldHandler.isCrashing(com.facebook.appevents.q_2.class)) {
                    try {
                        com.facebook.appevents.p_2 configCallback = new com.facebook.appevents.p_2();
                        // The callback is added to y_2.e before y_2.d() is called, so it is
                        // already in that collection when d runs.
                        com.facebook.internal.y_2.e.add(configCallback);
                        com.facebook.internal.y_2.d();
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(com.facebook.appevents.q_2.class, throwable);
                        return;
                    }
                }
                return;
            case 13:
                if (enabled) {
                    // Cases 13 to 15 each only set one static flag on s_2 to true; a false
                    // argument leaves the flag as it was instead of clearing it.
                    com.facebook.s_2.l = true;
                    return;
                } else {
                    com.facebook.s_2 sdkInstance = com.facebook.s_2.a;
                    return;
                }
            case 14:
                if (enabled) {
                    com.facebook.s_2.m = true;
                    return;
                } else {
                    com.facebook.s_2 sdkInstance = com.facebook.s_2.a;
                    return;
                }
            case 15:
                if (enabled) {
                    com.facebook.s_2.n = true;
                    return;
                } else {
                    com.facebook.s_2 sdkInstance = com.facebook.s_2.a;
                    return;
                }
            case 17:
                if (enabled && !CrashShieldHandler.isCrashing(DeferredEvents.class)) {
                    try {
                        try {
                            // Any Exception from getting the executor or submitting the task is
                            // swallowed here, so the outer handler only sees throwables that are
                            // not Exceptions.
                            com.facebook.s_2.c().execute(new com.facebook.appevents.c_2(4));
                            return;
                        } catch (Exception exception) {
                            com.facebook.s_2 sdkInstance = com.facebook.s_2.a;
                            return;
                        }
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(DeferredEvents.class, throwable);
                        return;
                    }
                }
                return;
            case 18:
                if (enabled) {
                    f0_2 loggingBehavior = f0_2.APP_EVENTS;
                    try {
                        // Keeps the checked JSONException below catchable.
                        if (false) {
                            throw (JSONException) null;
                        }
                        SettingsCallback settingsCallback = new SettingsCallback(0);
                        // The request path is s_2.b() joined with "/cloudbridge_settings" by
                        // KotlinHelpers.plus, with SettingsCallback 0 as the callback, and the
                        // call is GET. s_2.h gets the APP_EVENTS behaviour before d() is called on
                        // the request.
                        com.facebook.z_2 callback = new com.facebook.z_2(null, KotlinHelpers.plus(com.facebook.s_2.b(), "/cloudbridge_settings"), null, e0_2.GET, settingsCallback);
                        LoggerConfig loggerConfig = com.facebook.internal.c0_2.d;
                        com.facebook.s_2.h(loggingBehavior);
                        callback.d();
                        return;
                    } catch (JSONException exception) {
                        LoggerConfig loggerConfig = com.facebook.internal.c0_2.d;
                        // A JSONException goes to ErrorReporter, and s_2.h still gets the logging
                        // behaviour on this path.
                        ErrorReporter.report(exception);
                        com.facebook.s_2.h(loggingBehavior);
                        return;
                    }
                }
                return;
            case 19:
                if (enabled) {
                    ParamsFilter paramsFilter = ParamsFilter.INSTANCE;
                    if (!CrashShieldHandler.isCrashing(ParamsFilter.class)) {
                        try {
                            // The enabled flag is set before initialize, so it is already true
                            // while initialize runs; cases 21 and 23 use the same order.
                            ParamsFilter.enabled = true;
                            ParamsFilter.INSTANCE.initialize();
                            return;
                        } catch (Throwable throwable) {
                            CrashShieldHandler.handleThrowable(ParamsFilter.class, throwable);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 20:
                if (enabled) {
                    ModelLoader modelLoader = ModelLoader.INSTANCE;
                    if (CrashShieldHandler.isCrashing(ModelLoader.class)) {
                        return;
                    }
                    try {
                        // Only a c_2 task built with 10 is handed to l0_2.N here.
                        com.facebook.internal.l0_2.N(new com.facebook.appevents.c_2(10));
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(ModelLoader.class, throwable);
                        return;
                    }
                }
                return;
            case 21:
                if (enabled) {
                    LinkProtection linkProtection = LinkProtection.INSTANCE;
                    if (!CrashShieldHandler.isCrashing(LinkProtection.class)) {
                        try {
                            LinkProtection.enabled = true;
                            LinkProtection.INSTANCE.initialize();
                            return;
                        } catch (Throwable throwable) {
                            CrashShieldHandler.handleThrowable(LinkProtection.class, throwable);
                            return;
                        }
                    }
                    return;
                }
                return;
            case 22:
                if (enabled) {
                    EventBinder eventBinder = EventBinder.INSTANCE;
                    if (CrashShieldHandler.isCrashing(EventBinder.class)) {
                        return;
                    }
                    try {
                        // The flag is switched through its set method before start(), so start
                        // runs with it already true.
                        EventBinder.enabled.set(true);
                        EventBinder.start();
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(EventBinder.class, throwable);
                        return;
                    }
                }
                return;
            case 23:
                if (enabled) {
                    IntegrityManager integrityManager = IntegrityManager.INSTANCE;
                    if (CrashShieldHandler.isCrashing(IntegrityManager.class)) {
                        return;
                    }
                    try {
                        IntegrityManager.enabled = true;
                        IntegrityManager.INSTANCE.initialize();
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(IntegrityManager.class, throwable);
                        return;
                    }
                }
                return;
            case 24:
                if (enabled && !CrashShieldHandler.isCrashing(RestrictionFilter.class)) {
                    try {
                        RestrictionFilter restrictionFilter = RestrictionFilter.INSTANCE;
                        // The inner guard checks the instance and the outer one the class. A
                        // failure while reading settings is reported against the instance, and the
                        // code still goes on to the rules check.
                        if (!CrashShieldHandler.isCrashing(restrictionFilter)) {
                            try {
                                com.facebook.internal.y_2 settingsManager = com.facebook.internal.y_2.a;
                                com.facebook.internal.w_2 appSettings = com.facebook.internal.y_2.h(com.facebook.s_2.b(), false);
                                if (appSettings != null) {
                                    // Rules are replaced only when settings exist; otherwise any
                                    // rules from an earlier call stay in place.
                                    RestrictionFilter.rules = appSettings.o;
                                }
                            } catch (Throwable throwable) {
                                CrashShieldHandler.handleThrowable(restrictionFilter, throwable);
                            }
                        }
                        // The filter turns on only when rules exist. A first call with no settings
                        // leaves it disabled, while a later call with no settings keeps rules read
                        // before.
                        if (RestrictionFilter.rules != null) {
                            RestrictionFilter.enabled = true;
                            return;
                        }
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(RestrictionFilter.class, throwable);
                        return;
                    }
                }
                return;
            case 25:
                if (enabled) {
                    BlocklistFilter blocklistFilter = BlocklistFilter.INSTANCE;
                    if (!CrashShieldHandler.isCrashing(BlocklistFilter.class)) {
                        try {
                            BlocklistFilter blocklistInstance = BlocklistFilter.INSTANCE;
                            if (!CrashShieldHandler.isCrashing(blocklistInstance)) {
                                try {
                                    com.facebook.internal.y_2 settingsManager = com.facebook.internal.y_2.a;
                                    com.facebook.internal.w_2 appSettings = com.facebook.internal.y_2.h(com.facebook.s_2.b(), false);
                                    if (appSettings != null) {
                                        // The stored set is replaced only when settings exist and
                                        // l0_2.g returns a non-null set.
                                        HashSet blockedEntries = com.facebook.internal.l0_2.g(appSettings.q);
                                        if (blockedEntries != null) {
                                            BlocklistFilter.entries = blockedEntries;
                                        }
                                    }
                                } catch (Throwable throwable) {
                                    CrashShieldHandler.handleThrowable(blocklistInstance, throwable);
                                }
                            }
                            HashSet hashSet = BlocklistFilter.entries;
                            // An empty set leaves the filter disabled just as a null one does, so
                            // a list with zero entries never turns it on.
                            if (hashSet != null && !hashSet.isEmpty()) {
                                BlocklistFilter.enabled = true;
                                return;
                            }
                            return;
                        } catch (Throwable throwable) {
                            CrashShieldHandler.handleThrowable(BlocklistFilter.class, throwable);
                            return;
                        }
                    }
                }
                return;
            case 26:
                if (enabled) {
                    RedactionFilter redactionFilter = RedactionFilter.INSTANCE;
                    if (CrashShieldHandler.isCrashing(RedactionFilter.class)) {
                        return;
                    }
                    try {
                        RedactionFilter.INSTANCE.initialize();
                        // Enabled only when initialize leaves at least one entry; with none, the
                        // flag is left as it was.
                        if (!RedactionFilter.entries.isEmpty()) {
                            RedactionFilter.enabled = true;
                            return;
                        }
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(RedactionFilter.class, throwable);
                        return;
                    }
                }
                return;
            case 27:
                if (enabled) {
                    SensitiveFilter sensitiveFilter = SensitiveFilter.INSTANCE;
                    if (CrashShieldHandler.isCrashing(SensitiveFilter.class)) {
                        return;
                    }
                    try {
                        SensitiveFilter.INSTANCE.initialize();
                        HashSet hashSet3 = SensitiveFilter.entries;
                        // The filter turns on when either the entry set or the rule map has
                        // content; for example, no entries but one rule gives true. It is set to
                        // false only when both are null or empty.
                        if (hashSet3 == null || hashSet3.isEmpty()) {
                            HashMap map = SensitiveFilter.rules;
                            if (map == null || map.isEmpty()) {
                                SensitiveFilter.enabled = false;
                                return;
                            }
                        }
                        SensitiveFilter.enabled = true;
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(SensitiveFilter.class, throwable);
                        return;
                    }
                }
                return;
            case 28:
                String eventsTag = EventsTags.TAG;
                if (enabled) {
                    SuggestedEvents suggestedEvents = SuggestedEvents.INSTANCE;
                    if (CrashShieldHandler.isCrashing(SuggestedEvents.class)) {
                        return;
                    }
                    try {
                        // This is the only case that also reacts to false: the flag follows the
                        // argument both ways, under the same crash guard.
                        SuggestedEvents.enabled.set(true);
                        return;
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(SuggestedEvents.class, throwable);
                        return;
                    }
                }
                SuggestedEvents suggestedEventsInstance = SuggestedEvents.INSTANCE;
                if (CrashShieldHandler.isCrashing(SuggestedEvents.class)) {
                    return;
                }
                try {
                    SuggestedEvents.enabled.set(false);
                    return;
                } catch (Throwable throwable) {
                    CrashShieldHandler.handleThrowable(SuggestedEvents.class, throwable);
                    return;
                }
            default:
                if (enabled) {
                    // The lock makes the null check and the install one step, so concurrent calls
                    // install a single CrashHandler, which is given the previous default handler.
                    synchronized (CrashHandler.lock) {
                        com.facebook.s_2 crashSdk = com.facebook.s_2.a;

                        if (l0_2.c()) {
                            CrashLogger.enable();
                        }
                        if (CrashHandler.instance == null) {
                            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
                            CrashHandler.instance = new CrashHandler(defaultUncaughtExceptionHandler);
                            Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance);
                        }
                    }
                    com.facebook.internal.u_2 crashShieldFeatures = com.facebook.internal.u_2.a;
                    if (com.facebook.internal.u_2.b(com.facebook.internal.s_2.CrashShield)) {
                        ArrayList requests = new ArrayList();
                        com.android.billingclient.api.b_2.c = true;
                        // Stored reports are read only when l0_2.c() is true and l0_2.z() is
                        // false; otherwise the request list stays empty and nothing is posted.
                        if (l0_2.c() && !com.facebook.internal.l0_2.z()) {
                            File file = com.bumptech.glide.d_2.N();
                            // A null directory from d_2.N and a null result from listFiles both
                            // fall back to an empty array, so the loop simply does not run.
                            File[] reportFiles = file == null ? new File[0] : file.listFiles(new j0_2(2));

                            if (reportFiles == null) {
                                reportFiles = new File[0];
                            }
                            for (File reportFile : reportFiles) {
                                InstrumentReport report = com.bumptech.glide.c_2.B(reportFile);
                                // Only valid reports are posted. Each goes as a JSON body whose
                                // one "crash_shield" field holds report.toString(), to s_2.b()
                                // followed by "/instruments". A JSONException drops just that
                                // report.
                                if (report.isValid()) {
                                    JSONObject reportJson = new JSONObject();
                                    try {
                                        reportJson.put("crash_shield", report.toString());
                                        String requestField = com.facebook.z_2.j;
                                        String format = String.format("%s/instruments", Arrays.copyOf(new Object[]{com.facebook.s_2.b()}, 1));
                                        requests.add(RequestFactory.newPostRequest(null, format, reportJson, new com.facebook.b_2(report, 3)));
                                    } catch (JSONException exception) {
                                    }
                                }
                            }
                        }
                        // All found reports go in one batch, which is passed to l0_2.H and then
                        // started with executeOnExecutor on the s_2.c() executor.
                        if (!requests.isEmpty()) {
                            com.facebook.c_2 unusedGuard = null;
                            com.facebook.c0_2 batch = new com.facebook.c0_2(requests);
                            String batchField = com.facebook.z_2.j;
                            com.facebook.internal.l0_2.H(batch);
                            new com.facebook.a0_2(batch).executeOnExecutor(com.facebook.s_2.c(), new Void[0]);
                        }
                        // CrashShieldHandler is enabled whenever the CrashShield feature check
                        // passes, even when no report was found or sent.
                        CrashShieldHandler.enabled = true;
                    }
                    com.facebook.internal.u_2 threadCheckFeatures = com.facebook.internal.u_2.a;
                    com.facebook.internal.u_2.b(com.facebook.internal.s_2.ThreadCheck);
                    return;
                }
                return;
        }
    }
}
