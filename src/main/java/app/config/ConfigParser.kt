package app.config

import app.remove.tasks.RemoteConfig

/** Reads a remote config value (JSON under the key) as the given class; null when unset or unreadable. */
object ConfigParser {
    @JvmStatic
    fun <T> parse(key: String, type: Class<T>): T? = RemoteConfig.getRemoteConfig(key, type)
}
