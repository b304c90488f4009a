package app.premium

private suspend fun BaseDialogActivity.conditionalInvoke() {
    val helper = sessionHelper
    // Guards against starting ad initialisation twice on the same helper.
    if (!helper.initStarted) {
        helper.initAds(this)
    }
}
