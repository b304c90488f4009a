package app.account

import app.flow.collect.MappedFlow
import gk.h0_2
import http2.AppContextProvider
import prefs.PrefsStore

internal suspend fun refreshCoroutine(viewModel: ProfileViewModel) {
    // Same prefs flow as the initial load, mapped with case 23 and fed to DateFormatLambda.
    h0_2.E(
        h0_2.T(MappedFlow(PrefsStore.ixveLioPrefs(AppContextProvider.appContext()).data, 23)),
        DateFormatLambda(viewModel, null) as suspend (Any?) -> Unit
    )
}
