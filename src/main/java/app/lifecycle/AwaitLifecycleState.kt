package app.lifecycle

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.withResumed

/**
 * Runs [action] once the lifecycle is at least RESUMED, suspending until then.
 */
suspend fun LifecycleOwner.awaitLifecycleState(action: () -> Unit)
{
    // action is not suspending and runs while the lifecycle is held at RESUMED.
    withResumed { action() }
}
