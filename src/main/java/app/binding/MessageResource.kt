package app.binding

import android.view.View
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerImageView

/** Views of res/layout/view_layer_wrapper.xml: the main image, its outline and shadow, and the tap-to-replace hint. */
class MessageResource(
    @JvmField val root: View,
    @JvmField val main: LayerImageView,
    @JvmField val outline: LayerImageView,
    @JvmField val shadow: LayerImageView,
    @JvmField val tapToReplace: View,
)
