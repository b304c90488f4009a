/*
 * Returns the first emission of a MappedFlow over the app data store, built with 20 where
 * loadDataSnapshot passes 19.
 */
package app.lifecycle

import app.flow.collect.MappedFlow
import http2.AppContextProvider
import kotlinx.coroutines.flow.first
import prefs.getDataStore2
import ixvelio.app.remove.IxveLioApplication

suspend fun loadDataSnapshotAlt(): Any?
{
    var class_previous_version_shows_dialog_anonymise_and=IxveLioApplication.instance
    return MappedFlow(getDataStore2(AppContextProvider.getContext()).data, 20).first()
}
