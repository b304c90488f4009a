/*
 * A single FlowCollector whose emit behaviour is chosen by kind, reading three untyped slots that
 * each kind casts differently. Kind 0 writes a visibility result into a MutableState. Kind 1 keeps
 * a list of interactions and pushes the latest one to an indication. Kind 2 forwards a value only
 * when its key changes. Any other kind emits undispatched to a downstream collector.
 * CollectVisibilitySuspendLambda builds kind 0 with holder as the MutableState, state as the
 * Transition and target as the predicate State.
 */
package app.passport.ui3

import app.coroutines.emitUndispatched
import app.flow.DistinctFlow
import app.flow.context.threadContextState
import app.flow.internal.Symbols
import app.interaction.Added
import app.interaction.Cleared
import app.interaction.Dropped
import app.interaction.Inserted
import app.interaction.InteractionEvent
import app.interaction.Moved
import app.interaction.Removed
import app.interaction.Taken
import androidx.compose.animation.core.Transition
import app.ui.indication.IndicationState
import app.ui.runtime.MutableState
import app.ui.runtime.State
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Flow collector whose behaviour on each value is selected by [kind]. */
class StateFlowCollector : FlowCollector<Any?> {

    /**
     * The meaning and type of holder, state and target are set by kind, so constructor arguments
     * must match the layout that emit expects for that kind.
     */
    val kind: Int
    val holder: Any?
    val state: Any?
    val target: Any?

    constructor(holder: Any?, state: Any?, target: Any?, kind: Int) {
        this.kind = kind
        this.holder = holder
        this.state = state
        this.target = target
    }

    constructor(downstream: FlowCollector<Any?>, context: CoroutineContext) {
        this.kind = 3
        this.holder = context
        // The thread-context state is computed once here and reused on every emit, rather than
        // derived again per value.
        this.state = threadContextState(context)
        val emitToDownstream: suspend (Any?) -> Unit = { value -> downstream.emit(value) }
        this.target = emitToDownstream
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val visible = value as Boolean
                val scope = holder as MutableState<Boolean>
                // When the value is true, the result comes from the predicate currently held by
                // the State. It is called with the transition's current state and stateFlow value.
                // When the value is false, the predicate is skipped and false is stored.
                val result = if (visible) {
                    val predicate = (target as State<*>).value as (Any?, Any?) -> Any?
                    val controller = state as Transition<androidx.compose.animation.EnterExitState>
                    predicate(controller.currentState(), controller.stateFlow.value) as Boolean
                } else {
                    false
                }
                scope.value = result
            }
            1 -> {
                // Added, Inserted and Moved append the event itself. Removed, Dropped, Taken and
                // Cleared remove their item from the list.
                val interaction = value as InteractionEvent
                val interactions = holder as MutableList<Any?>
                when (interaction) {
                    is Added -> interactions.add(interaction)
                    is Removed -> interactions.remove(interaction.item)
                    is Inserted -> interactions.add(interaction)
                    is Dropped -> interactions.remove(interaction.item)
                    is Moved -> interactions.add(interaction)
                    is Taken -> interactions.remove(interaction.item)
                    is Cleared -> interactions.remove(interaction.item)
                }
                // The most recent still-active interaction, if any, is handed to the indication.
                val latest = interactions.lastOrNull() as InteractionEvent?
                val scope = state as CoroutineScope
                val indication = target as IndicationState
                // Each event launches its own coroutine in the scope, so emit returns without
                // waiting for update to finish.
                scope.launch { indication.update(latest) }
            }
            2 -> {
                val distinct = holder as DistinctFlow
                val key = distinct.keyOf(value)
                // The Ref carries the last forwarded key across emits; Symbols.NO_VALUE marks that
                // nothing has been forwarded yet.
                val previous = state as Ref.ObjectRef<Any?>
                val last = previous.element
                // Forward only when there is no previous key or the key changed.
                if (last === Symbols.NO_VALUE || !distinct.sameKey(last, key)) {
                    // The key is recorded before the downstream emit. If keys A, A, B arrive in
                    // turn, only the first A and B are forwarded.
                    previous.element = key
                    (target as FlowCollector<Any?>).emit(value)
                }
            }
            else -> {
                // Used by the second constructor with kind 3. It passes the captured context, the
                // saved thread-context state and the downstream emit lambda.
                emitUndispatched(
                    holder as CoroutineContext,
                    value,
                    state,
                    target as suspend (Any?) -> Unit
                )
            }
        }
    }
}
