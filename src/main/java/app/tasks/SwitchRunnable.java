/*
 * Bundles one deferred call and its three arguments into a Runnable. run switches on kind, casts
 * first, second and third to the types that branch needs and hands them on. The kind and the
 * objects must therefore match when the runnable is built, or the casts throw ClassCastException
 * only when it runs. Branches cover InMobi calls, remote config delivery, Firebase Performance
 * metrics, intent handling, task chaining, Facebook login handlers, media analytics events,
 * fragment transitions and emoji font loading. Kinds 10, 17 and 18, and any value outside 0 to 28,
 * take the default branch.
 */
package app.tasks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import androidx.fragment.app.t1_2;
import androidx.fragment.app.y1_2;

import analytics.AnalyticsSink;
import analytics.EventStamp;
import analytics.FormatEvent;
import analytics.PeriodQueueTracker;
import analytics.PlaybackAnalytics;

import app.callback.BackgroundFontLoader;
import app.dispatch.PlaybackControl;

import collect.FrozenList;
import collect.ListBuilder;
import collect.ListFactory;

import com.facebook.FacebookException;
import com.facebook.FacebookRequestError;
import com.facebook.FacebookServiceException;
import com.facebook.login.CustomTabLoginMethodHandler;
import com.facebook.login.LoginClient;
import com.facebook.login.NativeAppLoginMethodHandler;
import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.session.SessionManager;
import com.google.firebase.perf.v1.GaugeMetric;
import com.google.firebase.perf.v1.NetworkRequestMetric;
import com.google.firebase.perf.v1.PerfMetric;
import com.google.firebase.perf.v1.TraceMetric;
import com.inmobi.ads.InMobiAdRequestStatus;
import com.inmobi.media.d2_2;
import com.inmobi.media.f2_2;
import com.inmobi.media.gc_2;
import com.inmobi.media.h6_2;
import com.inmobi.media.ja_2;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;

import concurrent.ResultContinuation;
import concurrent.TaskExecutors;

import drm.DrmEventDispatcher;
import drm.DrmEventListener;

import eventing.PeriodEventContext;

import kotlin.jvm.functions.Function0;
import functions.BooleanCallback;

import helpers.ArgumentDelegates;

import holders.AudioEventDispatcher;
import holders.ForwardingListener;

import logging.PerfLogger;

import messaging.IntentTaskService;

import models.ModelListState;

import perfmetrics.MetricBuilder;
import perfmetrics.ProcessState;

import player.PlayerComponentListener;
import player.PlayerCore;
import player.PlayerEventRelay;
import player.ReuseEvaluation;
import player.SourceRegistry;

import queries.InterceptedStatement;

import remoteconfig.ConfigContainer;
import remoteconfig.ConfigValueHandler;

import runtime.Intrinsics;

import source.LoadData;
import source.PeriodId;
import source.SourceEventListener;

import support.DeviceInfo;

import transport.MetricTransport;

import video.VideoEventDispatcher;
import video.VideoEventListener;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class SwitchRunnable
implements Runnable {
    /**
     * Selects the branch in run.
     */
    public final int kind;
    /**
     * The meaning and type of first, second and third differ for each kind, and nothing checks
     * them at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * kind comes last, after the three captured values.
     */
    public SwitchRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            default: {
                // Passes the ja_2, the h6_2 and the JSONObject, in that order, to ja_2.a.
                ja_2.a((ja_2)this.first, (h6_2)this.second, (JSONObject)this.third);
                return;
            }
            case 28: {
                // Hands the unified-id interface, the JSON payload and the Error to gc_2.b
                // unchanged.
                gc_2.b((InMobiUnifiedIdInterface)this.first, (JSONObject)this.second, (Error)this.third);
                return;
            }
            // Kinds 27, 26 and 25 likewise only forward their three objects, in captured order, to
            // one static InMobi call each.
            case 27: {
                f2_2.b_2.a((d2_2)this.first, (f2_2.b_2)this.second, (Handler)this.third);
                return;
            }
            case 26: {
                com.inmobi.ads.controllers.e_2.x((com.inmobi.ads.controllers.a_2)this.first, (com.inmobi.ads.controllers.e_2)this.second, (InMobiAdRequestStatus)this.third);
                return;
            }
            case 25: {
                com.inmobi.ads.controllers.a_2.a((com.inmobi.ads.controllers.a_2)this.first, (Function0)this.second, (BooleanCallback)this.third);
                return;
            }
            case 24: {
                BiConsumer consumer = (BiConsumer)this.first;
                String key = (String)this.second;
                ConfigContainer container = (ConfigContainer)this.third;
                Pattern pattern = ConfigValueHandler.valuePattern;
                // Passes the key and its container to the consumer as they are.
                consumer.accept(key, container);
                return;
            }
            // Cases 23, 22 and 21 differ only in which setter fills a fresh PerfMetric builder
            // (gauge, network request or trace); each then enqueues the builder with the captured
            // process state.
            case 23: {
                MetricTransport metricTransport = (MetricTransport)this.first;
                GaugeMetric gaugeMetric = (GaugeMetric)this.second;
                ProcessState processState = (ProcessState)this.third;
                PerfLogger logger = MetricTransport.logger;
                // getClass makes a null transport fail here with NullPointerException, before any
                // builder is created.
                metricTransport.getClass();
                MetricBuilder builder = PerfMetric.newBuilder();
                builder.setGaugeMetric(gaugeMetric);
                metricTransport.enqueue(builder, processState);
                return;
            }
            case 22: {
                MetricTransport metricTransport = (MetricTransport)this.first;
                NetworkRequestMetric networkRequestMetric = (NetworkRequestMetric)this.second;
                ProcessState processState = (ProcessState)this.third;
                PerfLogger logger = MetricTransport.logger;
                metricTransport.getClass();
                MetricBuilder builder = PerfMetric.newBuilder();
                builder.setNetworkRequestMetric(networkRequestMetric);
                metricTransport.enqueue(builder, processState);
                return;
            }
            case 21: {
                MetricTransport metricTransport = (MetricTransport)this.first;
                TraceMetric traceMetric = (TraceMetric)this.second;
                ProcessState processState = (ProcessState)this.third;
                PerfLogger logger = MetricTransport.logger;
                metricTransport.getClass();
                MetricBuilder builder = PerfMetric.newBuilder();
                builder.setTraceMetric(traceMetric);
                metricTransport.enqueue(builder, processState);
                return;
            }
            case 20: {
                // Forwards the manager, the context and the session to SessionManager.a.
                SessionManager.a((SessionManager)this.first, (Context)this.second, (PerfSession)this.third);
                return;
            }
            case 19: {
                IntentTaskService service = (IntentTaskService)this.first;
                Intent intent = (Intent)this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.third;
                int serviceState = IntentTaskService.serviceState;
                service.getClass();
                // setResult sits in finally, so the task completes with a null result even when
                // handleIntent throws, and that exception still propagates afterwards.
                try {
                    service.handleIntent(intent);
                }
                finally {
                    taskCompletionSource.setResult(null);
                }
                return;
            }
            case 16: {
                Callable callable = (Callable)this.first;
                Executor executor = (Executor)this.second;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource)this.third;
                ExecutorService executorService = TaskExecutors.defaultExecutor;
                // The callable must return a Task, which continues on the given executor into a
                // ResultContinuation bound to the completion source. Any exception from call,
                // including a failed cast to Task, fails the completion source instead of leaving
                // run.
                try {
                    ((Task)callable.call()).continueWith(executor, new ResultContinuation(1, taskCompletionSource));
                }
                catch (Exception exception) {
                    taskCompletionSource.setException(exception);
                }
                return;
            }
            case 15: {
                NativeAppLoginMethodHandler nativeAppLoginMethodHandler = (NativeAppLoginMethodHandler)this.first;
                LoginClient.Request request = (LoginClient.Request)this.second;
                Bundle bundle = (Bundle)this.third;
                // Any null captured value throws here, before the handler is used. i runs before
                // z. The service-exception catch comes first, so those errors pass the request
                // error's d, a() and b as text to y, while any other FacebookException passes only
                // its message.
                Intrinsics.checkNotNullParameter(nativeAppLoginMethodHandler, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(bundle, "$extras");
                try {
                    nativeAppLoginMethodHandler.i(bundle, request);
                    nativeAppLoginMethodHandler.z(bundle, request);
                }
                catch (FacebookServiceException serviceException) {
                    FacebookRequestError requestError = serviceException.a;
                    nativeAppLoginMethodHandler.y(request, requestError.d, requestError.a(), String.valueOf(requestError.b));
                }
                catch (FacebookException facebookException) {
                    nativeAppLoginMethodHandler.y(request, null, facebookException.getMessage(), null);
                }
                return;
            }
            case 14: {
                CustomTabLoginMethodHandler customTabLoginMethodHandler = (CustomTabLoginMethodHandler)this.first;
                LoginClient.Request request = (LoginClient.Request)this.second;
                Bundle bundle = (Bundle)this.third;
                Intrinsics.checkNotNullParameter(customTabLoginMethodHandler, "this$0");
                Intrinsics.checkNotNullParameter(request, "$request");
                Intrinsics.checkNotNullParameter(bundle, "$values");
                // On success y receives the values bundle and no exception; on FacebookException
                // it receives no bundle and the exception.
                try {
                    customTabLoginMethodHandler.i(bundle, request);
                    customTabLoginMethodHandler.y(request, bundle, null);
                }
                catch (FacebookException facebookException) {
                    customTabLoginMethodHandler.y(request, null, facebookException);
                }
                return;
            }
            case 13: {
                ModelListState modelListState = (ModelListState)this.first;
                List list = (List)this.second;
                List list2 = (List)this.third;
                Intrinsics.checkNotNullParameter(modelListState, "this$0");
                Intrinsics.checkNotNullParameter(list, "$currentList");
                Intrinsics.checkNotNullParameter(list2, "$initialModels");
                synchronized (modelListState) {
                    modelListState.callback.getClass();
                }
                return;
            }
            case 12: {
                InterceptedStatement statement = (InterceptedStatement)this.first;
                String sql = (String)this.second;
                List list = (List)this.third;
                Intrinsics.checkNotNullParameter(statement, "this$0");
                Intrinsics.checkNotNullParameter(sql, "$sql");
                Intrinsics.checkNotNullParameter(list, "$inputArguments");
                throw null;
            }
            case 11: {
                VideoEventDispatcher dispatcher = (VideoEventDispatcher)this.first;
                androidx.media3.common.b_2 format = (androidx.media3.common.b_2)this.second;
                ReuseEvaluation evaluation = (ReuseEvaluation)this.third;
                VideoEventListener listener = (VideoEventListener)dispatcher.listener;
                int sdkInt = DeviceInfo.sdkInt;
                listener.getClass();
                // These getClass calls make a missing listener or player fail with
                // NullPointerException before any event is built.
                PlayerCore core = ((PlayerComponentListener)listener).player;
                core.getClass();
                PlaybackAnalytics analytics = (PlaybackAnalytics)core.analyticsCollector;
                EventStamp eventTime = analytics.readingEventTime();
                // Stamps the event with readingEventTime. This video branch sends event id 1017
                // and passes 0 to FormatEvent, where the audio branch in case 7 uses 1009 and 1.
                analytics.sendEvent(eventTime, 1017, new FormatEvent(eventTime, format, evaluation, 0));
                return;
            }
            case 9: {
                PeriodEventContext eventContext = (PeriodEventContext)this.first;
                SourceEventListener listener = (SourceEventListener)this.second;
                LoadData loadData = (LoadData)this.third;
                // The window index and the period come from the captured context, not from the
                // listener.
                listener.onLoadData(eventContext.windowIndex, (PeriodId)eventContext.periodId, loadData);
                return;
            }
            case 8: {
                DrmEventDispatcher dispatcher = (DrmEventDispatcher)this.first;
                DrmEventListener listener = (DrmEventListener)this.second;
                Exception exception = (Exception)this.third;
                // The error is reported with the dispatcher's own window index and period.
                listener.onDrmError(dispatcher.windowIndex, dispatcher.periodId, exception);
                return;
            }
            case 7: {
                AudioEventDispatcher dispatcher = (AudioEventDispatcher)this.first;
                androidx.media3.common.b_2 format = (androidx.media3.common.b_2)this.second;
                ReuseEvaluation evaluation = (ReuseEvaluation)this.third;
                PlayerComponentListener listener = (PlayerComponentListener)dispatcher.listener;
                int sdkInt = DeviceInfo.sdkInt;
                listener.getClass();
                PlayerCore core = ((PlayerComponentListener)dispatcher.listener).player;
                core.getClass();
                PlaybackAnalytics analytics = (PlaybackAnalytics)core.analyticsCollector;
                EventStamp eventTime = analytics.readingEventTime();
                analytics.sendEvent(eventTime, 1009, new FormatEvent(eventTime, format, evaluation, 1));
                return;
            }
            case 6: {
                ForwardingListener forwardingListener = (ForwardingListener)this.first;
                Pair pair = (Pair)this.second;
                Exception exception = (Exception)this.third;
                AnalyticsSink sink = ((SourceRegistry)forwardingListener.sourceList).analytics;
                // The pair must hold a boxed window index first and a PeriodId second; a null
                // index fails on unboxing.
                int windowIndex = (Integer)pair.first;
                PeriodId periodId = (PeriodId)pair.second;
                ((PlaybackAnalytics)sink).onDrmError(windowIndex, periodId, exception);
                return;
            }
            case 5: {
                ForwardingListener forwardingListener = (ForwardingListener)this.first;
                Pair pair = (Pair)this.second;
                LoadData loadData = (LoadData)this.third;
                // Uses the same pair layout as case 6 but reports loaded data instead of a DRM
                // error.
                AnalyticsSink sink = ((SourceRegistry)forwardingListener.sourceList).analytics;
                int windowIndex = (Integer)pair.first;
                PeriodId periodId = (PeriodId)pair.second;
                ((PlaybackAnalytics)sink).onLoadData(windowIndex, periodId, loadData);
                return;
            }
            case 4: {
                PlayerEventRelay relay = (PlayerEventRelay)this.first;
                ListBuilder listBuilder = (ListBuilder)this.second;
                PeriodId readingPeriod = (PeriodId)this.third;
                relay.getClass();
                // Freezes the built period list, then replaces the tracker's queue with a copy of
                // it.
                FrozenList periods = listBuilder.build();
                PlaybackAnalytics analytics = (PlaybackAnalytics)relay.listener;
                PlaybackControl control = analytics.playerControl;
                control.getClass();
                PeriodQueueTracker tracker = analytics.queueTracker;
                tracker.getClass();
                tracker.queue = ListFactory.copyOf(periods);
                // With periods P0 and P1 and reading period P1, the playing period becomes P0 and
                // the reading period P1. An empty list empties the queue but leaves both periods
                // as they were.
                if (!periods.isEmpty()) {
                    tracker.playingPeriod = (PeriodId)periods.get(0);
                    readingPeriod.getClass();
                    tracker.readingPeriod = readingPeriod;
                }
                // The current period is computed only when none is set. Because this runs after
                // the queue is replaced, findCurrentPeriod receives the new queue.
                if (tracker.currentPeriod == null) {
                    tracker.currentPeriod = PeriodQueueTracker.findCurrentPeriod(control, tracker.queue, tracker.playingPeriod, tracker.period);
                }
                // Timelines are refreshed last, from the player's current timeline.
                tracker.updateTimelines(((PlayerCore)control).getCurrentTimeline());
                return;
            }
            case 3: {
                androidx.fragment.app.k_2 controller = (androidx.fragment.app.k_2)this.first;
                View view = (View)this.second;
                androidx.fragment.app.g_2 animationInfo = (androidx.fragment.app.f_2)this.third;
                Intrinsics.checkNotNullParameter(controller, "this$0");
                Intrinsics.checkNotNullParameter(animationInfo, "$animationInfo");
                // The transition on the controller's a ends before animationInfo.a runs.
                controller.a.endViewTransition(view);
                animationInfo.a();
                return;
            }
            case 2: {
                t1_2 impl = (t1_2)this.first;
                View view = (View)this.second;
                Rect rect = (Rect)this.third;
                Intrinsics.checkNotNullParameter(impl, "$impl");
                Intrinsics.checkNotNullParameter(rect, "$lastInEpicenterRect");
                // Passes rect and view to t1_2.g.
                t1_2.g(rect, view);
                return;
            }
            case 1: {
                List awaiting = (List)this.first;
                y1_2 operation = (y1_2)this.second;
                androidx.fragment.app.k_2 controller = (androidx.fragment.app.k_2)this.third;
                Intrinsics.checkNotNullParameter(awaiting, "$awaitingContainerChanges");
                Intrinsics.checkNotNullParameter(operation, "$operation");
                Intrinsics.checkNotNullParameter(controller, "this$0");
                // The call happens only while the operation is still awaiting, and the operation
                // is removed first, so a second run for the same operation does nothing.
                if (awaiting.contains(operation)) {
                    awaiting.remove(operation);
                    androidx.fragment.app.k_2.a(operation);
                }
                return;
            }
            case 0: {
                BackgroundFontLoader fontLoader = (BackgroundFontLoader)this.first;
                com.facebook.appevents.q_2 callback = (com.facebook.appevents.q_2)this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor)this.third;
                fontLoader.getClass();
                // A throw anywhere in this block, including the missing-config error, is passed to
                // callback.F, and the pool is then shut down here.
                try {
                    FontEmojiConfig config = ArgumentDelegates.createFontConfig(fontLoader.context);
                    if (config == null) {
                        // A device without the font provider yields a null config, and this error
                        // reaches the catch below like any other failure.
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader metadataLoader = (FontMetadataLoader)config.metadataLoader;
                    // The executor is installed under the loader's lock before load is called.
                    synchronized (metadataLoader.lock) {
                        metadataLoader.executor = threadPoolExecutor;
                    }
                    // Wrapping the callback in ShutdownCallback shuts the pool down once load
                    // delivers either of its two callbacks.
                    config.metadataLoader.load(new ShutdownCallback(callback, threadPoolExecutor));
                }
                catch (Throwable throwable) {
                    callback.F(throwable);
                    threadPoolExecutor.shutdown();
                }
                return;
            }
        }
    }
}
