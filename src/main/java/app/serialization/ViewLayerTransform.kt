package app.serialization

import android.view.View
import ixvelio.app.remove.norvitra.screen.base.NorviTraLayerTransformInfo

/** The view's current transform (rotation, scale, translation) and its width, as a passport layer's transform. */
val View.layerTransformInfo: NorviTraLayerTransformInfo
    get() = NorviTraLayerTransformInfo(rotation, scaleX, scaleY, translationX, translationY, width)
