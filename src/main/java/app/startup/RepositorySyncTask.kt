/*
 * Syncs jobs and actions on the IO dispatcher unless preferences mark syncing as skipped; any
 * exception is logged rather than thrown.
 */
package app.startup

import app.lifecycle.IxveLioPrefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import ixvelio.app.remove.IxveLioApplication

suspend fun syncRepository(scope: CoroutineScope, app: IxveLioApplication) {
    runCatching {
        val repository = app.sessionRepository
        if (IxveLioPrefs.isSyncSkipped().not()) withContext(Dispatchers.IO) { repository.syncJobAndActions() }
    }.onFailure { AppLogger.error(it) }
}
