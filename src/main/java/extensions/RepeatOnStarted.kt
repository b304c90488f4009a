package extensions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs [block] each time [owner] reaches STARTED and cancels it when the owner stops; the
 * returned job ends when the owner is destroyed.
 */
fun launchRepeatOnStarted(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.lifecycleScope.launch { owner.repeatOnLifecycle(Lifecycle.State.STARTED, block) }

/** The same for the receiver. */
fun LifecycleOwner.repeatOnStarted(block: suspend CoroutineScope.() -> Unit): Job =
    launchRepeatOnStarted(this, block)

/** The same for the receiver. */
fun LifecycleOwner.repeatWhenStarted(block: suspend CoroutineScope.() -> Unit): Job =
    launchRepeatOnStarted(this, block)
