/*
 * Builds and starts the in-app messaging event pipeline inside its constructor. After storing its
 * dependencies and requesting the installation id, it merges the foreground, analytics and trigger
 * event streams and filters them. It then maps each event through a StreamFunction on the io
 * scheduler, switches to the main scheduler, and hands each result to a RequestInterceptor wrapped
 * in a ConsumerSubscriber.
 */
package inappmessaging;

import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay;

import app.dispatch.TaggedDispatcher;
import engine.DisplayDependencies;
import engine.MessageStreams;
import engine.SchedulerSet;
import engine.StreamFunction;
import engine.TriggerStore;
import flowables.ArrayFlowable;
import flowables.ConcatMapFlowable;
import flowables.EmptyFlowable;
import flowables.FilterFlowable;
import flowables.FlatMapFlowable;
import flowables.ObserveOnFlowable;
import flowables.ScalarMapFlowable;
import flowables.SharedFlowable;
import functional.IdentityFunction;
import fusion.ScalarSupplier;
import helpers.Functions;
import installations.InstallationsApi;
import installations.InstallationsClient;
import app.playback.internal.MultiActionHandler;
import reactive.Flowable;
import reactive.Scheduler;
import reactive.streams.Publisher;
import subscribers.ConsumerSubscriber;

import java.util.concurrent.Executor;

public final class InAppMessagingCoordinator {
    /**
     * Public and never set by the constructor, so it stays null until other code assigns it.
     */
    public FirebaseInAppMessagingDisplay displayer;
    public final DisplayDependencies config;
    public final TriggerStore store;
    public final Executor executor;

    /**
     * The id fetch starts before the stream sources are null-checked, so a null source throws
     * after that request has already been sent.
     */
    public InAppMessagingCoordinator(MessageStreams streams, InstallationsApi installationsApi, DisplayDependencies dependencies, TriggerStore triggerStore, Executor executor) {
        try {
            this.config = dependencies;
            this.store = triggerStore;
            this.executor = executor;
            ((InstallationsClient) installationsApi).fetchId().addOnSuccessListener(executor, new TaggedDispatcher(0));
            SharedFlowable events = streams.analyticsSource.events;
            int bufferSize = Flowable.BUFFER_SIZE;
            SharedFlowable foregroundEvents = streams.foregroundEvents;
            // The messages number the sources by their place in the merge array below:
            // foregroundEvents is source1, events is source2 and triggerEvents is source3.
            if (foregroundEvents == null) {
                throw new NullPointerException("source1 is null");
            }
            if (events == null) {
                throw new NullPointerException("source2 is null");
            }
            SharedFlowable triggerEvents = streams.triggerEvents;
            if (triggerEvents == null) {
                throw new NullPointerException("source3 is null");
            }
            Publisher[] publishers = {foregroundEvents, events, triggerEvents};
            ArrayFlowable arrayFlowable = new ArrayFlowable(publishers, 0);
            IdentityFunction identity = Functions.IDENTITY;
            int bufferSize2 = Flowable.BUFFER_SIZE;
            // The concurrency value 3 matches the three publishers merged here.
            Functions.verifyPositive(3, "maxConcurrency");
            Functions.verifyPositive(bufferSize2, "bufferSize");
            // Merges the three event sources into one stream.
            Flowable merged;
            // If the array source can hand over a single value directly, the merge becomes a
            // one-value map, or the empty Flowable when that value is null; otherwise a
            // FlatMapFlowable merges all sources using the Flowable.BUFFER_SIZE value.
            if ((Object) arrayFlowable instanceof ScalarSupplier) {
                Object value = ((ScalarSupplier) (Object) arrayFlowable).call();
                merged = value == null ? EmptyFlowable.INSTANCE : new ScalarMapFlowable(1, value, identity);
            } else {
                merged = new FlatMapFlowable(arrayFlowable, bufferSize2);
            }
            MultiActionHandler multiActionHandler = new MultiActionHandler(2);
            FilterFlowable filtered = new FilterFlowable(merged, multiActionHandler);
            SchedulerSet schedulers = streams.schedulers;
            Scheduler ioScheduler = schedulers.io;
            if (ioScheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            Functions.verifyPositive(bufferSize2, "bufferSize");
            // Events that pass the filter are delivered on the io scheduler, so the StreamFunction
            // work below runs there.
            ObserveOnFlowable observed = new ObserveOnFlowable(filtered, ioScheduler, bufferSize2, 1);
            StreamFunction streamFunction = new StreamFunction(streams, 0);
            Functions.verifyPositive(2, "prefetch");
            Flowable mapped;
            if ((Object) observed instanceof ScalarSupplier) {
                Object value = ((ScalarSupplier) (Object) observed).call();
                mapped = value == null ? EmptyFlowable.INSTANCE : new ScalarMapFlowable(1, value, streamFunction);
            } else {
                // ConcatMapFlowable maps one event at a time and keeps the results in event order.
                mapped = new ConcatMapFlowable(observed, streamFunction);
            }
            Scheduler mainScheduler = schedulers.main;
            if (mainScheduler == null) {
                throw new NullPointerException("scheduler is null");
            }
            Functions.verifyPositive(bufferSize2, "bufferSize");
            // Results move back to the main scheduler before they reach the consumer.
            Flowable displayed = new ObserveOnFlowable(mapped, mainScheduler, bufferSize2, 1);
            RequestInterceptor interceptor = new RequestInterceptor(this, 0);
            displayed.subscribe(new ConsumerSubscriber(interceptor));
        } catch (Throwable throwable) {
            // Any failure, checked or not, leaves the constructor as the original throwable.
            throw rethrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable is thrown unchanged. The method
        // never returns, and its return type only lets callers write throw.
        throw (T) thrown;
    }
}
