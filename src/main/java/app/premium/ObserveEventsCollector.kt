/*
 * For each true event, calls watermarkController.show(false, false) and stores paintView's
 * screenStartPoint in bestResult.
 */
package app.premium

private suspend fun BaseDialogActivity.observeEventsCollector() {
    watermarkController.events.collect { matches ->
        if (matches) {
            watermarkController.show(false, false)
            bestResult = paintView.screenStartPoint
        }
    }
}
