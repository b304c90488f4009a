package app.video.enhance

import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity

/** Save button of the enhancer result screen: copies the enhanced video to the gallery. */
class SaveClickHandler(
    private val activity: VideoEnhancerActivity,
    private val caseIndex: Int,
) : () -> Unit {

    override fun invoke() {
        activity.viewModel.saveEnhancedImage()
    }
}
