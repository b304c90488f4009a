package ixvelio.app.remove.screen.editor.stickers

import app.trimmer.SliderMode
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity

/**
 * Option-change callback shared by several screens; [kind] picks the branch and fixes what
 * [owner] is. Kind 5: the video result's origin/compare/result switch sets the player's mode.
 */
class EditorOptionChangeListener(private val owner: Any, private val kind: Int) : (SliderMode, SliderMode) -> Unit {
    override fun invoke(previous: SliderMode, selected: SliderMode) {
        when (kind) {
            5 -> (owner as VideoEnhancerActivity).binding.videoPlayer.mode = selected
        }
    }
}
