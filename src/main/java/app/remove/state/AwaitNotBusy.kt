/*
 * Writes the negation of the current state's isVelvaVelEnabled through
 * IxveLioPrefs.setWatermarkDisabledByAd, leaving the state itself unchanged.
 */
package app.remove.state

import app.lifecycle.IxveLioPrefs

class AwaitNotBusy(
    val viewModel: RemoveObjectViewModel
) {
    suspend fun run() {
        val state = viewModel.stateFlow.value
        val allowExport = !state.isVelvaVelEnabled
        IxveLioPrefs.setWatermarkDisabledByAd(allowExport)
    }
}
