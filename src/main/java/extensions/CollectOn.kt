package extensions

import androidx.lifecycle.LifecycleOwner
import app.util.collectWithLifecycle
import kotlinx.coroutines.flow.Flow

/** Hands each value of the flow to action while owner is at least STARTED. */
fun <T> Flow<T>.collectOn(owner: LifecycleOwner, action: (T) -> Unit) = collectWithLifecycle(owner) { action(it) }
