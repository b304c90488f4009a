package app.editor.binding

import ixvelio.app.remove.norvitra.data.ClothItem
import ixvelio.app.remove.norvitra.screen.base.NorviTraLayerTransformInfo

/**
 * The passport editor's layout to save: the chosen backdrop and suit, and the transforms of the
 * person and suit layers.
 */
data class SheetLayoutState(
    val background: ClothItem?,
    val suit: ClothItem?,
    val profile: NorviTraLayerTransformInfo,
    val suitLayer: NorviTraLayerTransformInfo,
)
