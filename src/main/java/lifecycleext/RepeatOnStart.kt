package lifecycleext

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs block each time the owner is started, cancelling it when the owner stops. */
fun LifecycleOwner.repeatOnStart(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }

/** Runs block each time owner is started, cancelling it when owner stops. */
@JvmName("repeatOnStartOf")
fun repeatOnStart(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.repeatOnStart(block)
