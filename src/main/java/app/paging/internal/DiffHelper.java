/*
 * Wires a list differ so that range events reach the ListUpdateCallback. It creates an
 * ActionDispatcher of kind 0 whose payload is this helper, which ListNotifier's case 0 depends on,
 * and passes it with layoutHelper into a new Differ. The differ's states flow is then exposed as
 * latestState.
 */
package app.paging.internal;

import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.concurrent.atomic.AtomicInteger;

import dispatch.TaskDispatcher;
import execution.ExecutionContext;
import flowutil.FlowUtils;
import states.ObservableState;

public final class DiffHelper {

    public boolean active;

    public final ObservableState latestState;

    public final ActionDispatcher callbackProxy;

    public final androidx.recyclerview.widget.q_2 diffCallback;
    public final ExecutionContext dispatcher;

    public final Differ differ;
    public final ListUpdateCallback listUpdateCallback;

    public final AtomicInteger generation;

    // Installs the default shared handler unless one was already set.
    static {
        SharedHandler current = com.android.billingclient.api.b_2.a;
        com.android.billingclient.api.b_2.a = current == null ? new DefaultSharedHandler(0) : current;
    }

    public DiffHelper(androidx.recyclerview.widget.q_2 diffCallback, ActionDispatcher listUpdateCallback, TaskDispatcher layoutHelper, TaskDispatcher viewHolder) {
        this.diffCallback = diffCallback;
        this.listUpdateCallback = listUpdateCallback;
        this.dispatcher = viewHolder;
        // Kind must stay 0 and payload must be this helper, because ListNotifier casts the payload
        // to DiffHelper only in case 0.
        this.callbackProxy = new ActionDispatcher(this, 0);
        this.differ = new Differ(this, this.callbackProxy, layoutHelper);
        this.generation = new AtomicInteger(0);
        // Must run after the Differ is built, since it reads differ.states.
        this.latestState = FlowUtils.asState(this.differ.states);
    }
}
