package app.enhance

import ixvelio.app.remove.screen.enhance.EnhanceImageActivity

class EnhanceStateCollector(private val activity: EnhanceImageActivity) {

    suspend fun collect() {
        // Forwards each UI state to the shared event collector under selector 3; this suspends
        // until collection is cancelled.
        activity.viewModel.faceStateFlow.collect(
            EnhanceEventCollector(
                activity,
                3
            )
        )
    }
}

// The three other stream collectors that EnhanceLaunchCoroutine starts, in the same form (kept in this
// file until EnhanceImageActivity compiles; each can then move to a file of its own).

class EnhanceFlowCollector(private val activity: EnhanceImageActivity) {

    suspend fun collect() {
        // Selector 0: the source path shows as the before image.
        activity.viewModel.pathStateFlow.collect(EnhanceEventCollector(activity, 0))
    }
}

class EnhanceUpdateCollector(private val activity: EnhanceImageActivity) {

    suspend fun collect() {
        // Selector 1: the detected faces and the model count fill the face list and option views.
        activity.viewModel.facesStateFlow.collect(EnhanceEventCollector(activity, 1))
    }
}

class EnhanceResultCollector(private val activity: EnhanceImageActivity) {

    suspend fun collect() {
        // Selector 2: the result path shows as the after image.
        activity.viewModel.bitmapStateFlow.collect(EnhanceEventCollector(activity, 2))
    }
}
