package ixvelio.app.remove.norvitra.screen.editor.preview.adjust

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ixvelio.app.remove.R

/**
 * The adjust tools of the passport preview screen, each with the icon and title its menu item shows.
 */
enum class FilterType(@DrawableRes val iconRes: Int, @StringRes val titleRes: Int) {
    ROTATE(R.drawable.ic_ratio_rotate, R.string.passport_adjust_rotate),
    FLIP_VERTICAL(R.drawable.ic_passport_flip_vertical, R.string.passport_adjust_flip_vertical),
    FLIP_HORIZONTAL(R.drawable.ic_ratio_flip_horizontal, R.string.passport_adjust_flip_horizontal),
    AUTO_LIGHT(R.drawable.ic_passport_auto_light, R.string.passport_adjust_auto_light),
}
