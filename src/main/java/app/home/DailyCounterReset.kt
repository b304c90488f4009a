/*
 * Reads the stored SaveCounter once and, if its day is unset or not today, replaces it with a
 * zeroed counter stamped with the current time.
 */
package app.home

import app.common.isSameDay
import app.datastore.saveCounterDataStore
import app.datastore.saveCounterJson
import app.datastore.toSaveCounter
import app.prefs.writeSaveCounter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.data.SaveCounter

/**
 * Resets daily usage counters at the start of each day.
 */
internal class DailyCounterReset(
    private val tracker: DailyUsageTracker
) {
    suspend operator fun invoke() {
        // Sync runs before the time read below, which falls back to the device clock when the
        // provider returns null.
        tracker.timeProvider.client.sync()
        val counter = IxveLioApplication.getAppContext().saveCounterDataStore.data
            .map { preferences -> preferences.saveCounterJson() }
            .map { json -> json.toSaveCounter() }
            .first()
        val now = tracker.timeProvider.currentTimeMillis() ?: System.currentTimeMillis()
        // A day of 0 means nothing was stored; e.g. a stored day of yesterday writes
        // SaveCounter(now, 0, 0).
        if (counter.day == 0L || !isSameDay(now, counter.day)) {
            writeSaveCounter(SaveCounter(now, 0, 0))
        }
    }
}
