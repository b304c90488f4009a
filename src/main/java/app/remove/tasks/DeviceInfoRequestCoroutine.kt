/*
 * Forwards the device fields to postTransaction on repository.preferences, inserting the fixed
 * value "android" between deviceId and userId.
 */
package app.remove.tasks

suspend fun requestDeviceInfo(
    repository: BillingManager,
    deviceId: String,
    userId: String,
    country: String,
    timestamp: Long,
    phoneName: String,
    osVersion: String,
    appVersion: String,
    buildNumber: Int,
    hash: String
) = repository.preferences.run {
    postTransaction(deviceId, "android", userId, country, timestamp, phoneName, osVersion, appVersion, buildNumber, hash)
}
