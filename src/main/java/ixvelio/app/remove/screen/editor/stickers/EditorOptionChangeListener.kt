package ixvelio.app.remove.screen.editor.stickers

import app.base.BaseFragment
import app.trimmer.SliderMode
import insertlayer.InsertLayerBottomSheet
import ixvelio.app.remove.melvovan.data.template.Template
import ixvelio.app.remove.melvovan.screen.editor.main.LayerEditorActivity
import ixvelio.app.remove.screen.video.enhance.VideoEnhancerActivity

/**
 * Option-change callback shared by several screens; [kind] picks the branch and fixes what
 * [owner] is and what the two arguments are. Kind 5: the video result's origin/compare/result
 * switch sets the player's mode. Kind 7: a tab of the insert-layer sheet (tab, position) shows
 * its page. Kind 8: a template of the template category screen (template, position) opens in the
 * layer editor, whose saved image comes back to the screen.
 */
class EditorOptionChangeListener(private val owner: Any, private val kind: Int) : (Any?, Any?) -> Unit {
    override fun invoke(previous: Any?, selected: Any?) {
        when (kind) {
            5 -> (owner as VideoEnhancerActivity).binding.videoPlayer.mode = selected as SliderMode
            7 -> (owner as InsertLayerBottomSheet).binding.viewpager.currentItem = selected as Int
            8 -> (owner as BaseFragment).resultLauncher.launch(LayerEditorActivity.newIntent(owner.requireContext(), previous as Template, false, false))
        }
    }
}
