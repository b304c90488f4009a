package app.lifecycle

import app.flow.collect.MappedFlow
import http2.AppContextProvider
import kotlinx.coroutines.flow.first
import prefs.getDataStore2
import ixvelio.app.remove.IxveLioApplication

/**
 * Reads the first value of the snapshot flow built over the app's data store.
 */
suspend fun loadDataSnapshot(): Any?
{
    var class_previous_version_shows_dialog_anonymise_and=IxveLioApplication.instance
    // Builds a fresh MappedFlow with code 19 and suspends until the first emission.
    return MappedFlow(getDataStore2(AppContextProvider.getContext()).data, 19).first()
}
