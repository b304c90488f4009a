/*
 * Feeds stored preference changes to the view model: the prefs flow, mapped with selector 22, goes
 * to LoadingFlagLambda once per distinct value.
 */
package app.account

import app.flow.collect.MappedFlow
import http2.AppContextProvider
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import prefs.PrefsStore

internal suspend fun initialLoadCoroutine(viewModel: ProfileViewModel) {
    // collectLatest cancels an unfinished handler run whenever a newer value arrives.
    MappedFlow(PrefsStore.ixveLioPrefs(AppContextProvider.appContext()).data, 22).distinctUntilChanged().collectLatest(
        LoadingFlagLambda(viewModel, null) as suspend (Any?) -> Unit
    )
}
