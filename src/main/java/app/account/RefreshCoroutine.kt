/*
 * Mirrors initialLoadCoroutine with selector 23: distinct mapped preference values go to
 * DateFormatLambda, and collectLatest cancels older runs.
 */
package app.account

import app.flow.collect.MappedFlow
import http2.AppContextProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import prefs.PrefsStore

internal suspend fun refreshCoroutine(viewModel: ProfileViewModel) {
    MappedFlow(PrefsStore.ixveLioPrefs(AppContextProvider.appContext()).data, 23).distinctUntilChanged().collectLatest(
        DateFormatLambda(viewModel, null) as suspend (Any?) -> Unit
    )
}
