package app.remove.video

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Result of a lifecycle-observing effect; [kind] selects the behaviour. Kind 14 removes [observer]
 * from [owner]'s lifecycle when the effect leaves the composition.
 */
class ObserverRemoval(val kind: Int, val owner: LifecycleOwner, val observer: LifecycleObserver) : DisposableEffectResult {

    override fun dispose() {
        when (kind) {
            else -> owner.lifecycle.removeObserver(observer)
        }
    }
}
