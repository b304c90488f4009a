package app.account

import app.flow.collect.MappedFlow
import gk.h0_2
import http2.AppContextProvider
import prefs.PrefsStore

internal suspend fun initialLoadCoroutine(viewModel: ProfileViewModel) {
    // Collects the prefs data flow mapped with case 22 and hands errors to ErrorFlowCollector.
    h0_2.E(
        h0_2.T(MappedFlow(PrefsStore.ixveLioPrefs(AppContextProvider.appContext()).data, 22)),
        LoadingFlagLambda(viewModel, null) as suspend (Any?) -> Unit
    )
}
