package app.flow.collect

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import prefs.Keys

/**
 * Maps each emitted preferences snapshot to the one value selected by kind:
 * 18 the pro state (pro user or an active subscription), 19 whether a pro flag is stored,
 * 20 the stored pro flag (false when none), 22 the active-subscription flag,
 * 23 the subscription expiry time in milliseconds (0 when none). Other kinds pass the snapshot on.
 */
class MappedFlow(
    private val source: Flow<Preferences>,
    private val kind: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { preferences ->
            collector.emit(
                when (kind) {
                    18 -> preferences[Keys.proUser] == true || preferences[Keys.hasActiveSubscription] == true
                    19 -> preferences[Keys.proUser] != null
                    20 -> preferences[Keys.proUser] == true
                    22 -> preferences[Keys.hasActiveSubscription] ?: false
                    23 -> preferences[Keys.subscribeExpireDate] ?: 0L
                    else -> preferences
                }
            )
        }
    }
}
