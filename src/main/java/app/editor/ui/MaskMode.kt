package app.editor.ui

import ixvelio.app.remove.R

/**
 * How the mask is made on the remove-object screen: drawn by hand or picked from the Auto AI
 * suggestions. BottomToolsView adds one tab per entry in this order, so a tab index is an ordinal.
 */
enum class MaskMode(val titleRes: Int, val iconRes: Int, val showLabel: Boolean) {
    MANUAL(R.string.mask_mode_manual, R.drawable.ic_eraser, false),
    AUTO(R.string.mask_mode_auto, R.drawable.ic_ai, true);

    companion object {
        @JvmField
        val ENTRIES: List<MaskMode> = entries
    }
}
