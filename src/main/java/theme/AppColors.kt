package theme

import androidx.compose.ui.graphics.Color

/**
 * The named colours the app's composables use, taken from the app palette (app.ui.theme.ThemeColors):
 * accent and highlighted are the primary blue, text and inactive shades are its grays.
 */
object AppColors {
    /** ThemeColors.primary */
    val accent = Color(0xFF0051EE)

    /** ThemeColors.primary, for a highlighted card's text and icon. */
    val highlighted = Color(0xFF0051EE)

    /** ThemeColors.gray900, for a card that is not highlighted. */
    val regular = Color(0xFF252638)

    /** ThemeColors.gray500 */
    val textSecondary = Color(0xFF8C8D9C)

    /** ThemeColors.gray300, for an unselected radio button. */
    val inactive = Color(0xFFD8D8DB)

    /** ThemeColors.gray100, behind the camera tile. */
    val cameraBackground = Color(0xFFF3F3F4)

    /** ThemeColors.gray700, the camera tile's label. */
    val cameraLabel = Color(0xFF5C5D6B)
}
