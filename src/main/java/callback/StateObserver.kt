package callback

import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle

/**
 * Lifecycle observer; [kind] selects the behaviour. Kind 4 writes each lifecycle event into [state],
 * so a composable can key effects on the current event.
 */
class StateObserver(val state: MutableState<*>, val kind: Int) : LifecycleEventObserver {

    @Suppress("UNCHECKED_CAST")
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (kind) {
            else -> (state as MutableState<Any?>).value = event
        }
    }
}
