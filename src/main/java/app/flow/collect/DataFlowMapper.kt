package app.flow.collect

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import prefs.Keys

/**
 * The super-erase setting as it changes in the app's DataStore: a missing key counts as false.
 */
class DataFlowMapper(private val source: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { preferences -> collector.emit(preferences[Keys.velvaVelEnabled] ?: false) }
    }
}
