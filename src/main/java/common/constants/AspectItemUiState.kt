package common.constants

/**
 * Constants of the aspect-ratio items in the resize grid.
 */
object AspectItemUiState {
    /** Id of the item standing for the original canvas, shown first in the grid. */
    const val TEMPLATE_ORIGINAL_ID = "Template_Original_Id"
}
