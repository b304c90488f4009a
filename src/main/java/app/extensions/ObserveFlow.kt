package app.extensions

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Collects the flow into action for as long as owner's lifecycle lasts. */
fun <T> Flow<T>.observeFlow(owner: LifecycleOwner, action: (T) -> Unit) {
    owner.lifecycleScope.launch {
        collect { action(it) }
    }
}
