/*
 * Calls fetchRemoteConfig on the RemoteConfig object; DelayedConfigCoroutine wraps this call in a
 * timeout.
 */
package splash

import app.remove.tasks.RemoteConfig

internal object ConfigFetchCoroutine {
    /** Fetches the remote config. */
    suspend fun run() {
        val remoteConfig = RemoteConfig
        remoteConfig.fetchRemoteConfig()
    }
}
