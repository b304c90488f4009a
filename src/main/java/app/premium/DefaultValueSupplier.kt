/*
 * Returns RemoteConfig's daily limit usage config each time it is invoked.
 */
package app.premium

import app.remove.tasks.RemoteConfig

private object DefaultValueSupplier : () -> Any? {
    override fun invoke(): Any? = RemoteConfig.getDailyLimitUsageConfig()
}
