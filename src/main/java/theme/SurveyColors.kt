package theme

import androidx.compose.ui.graphics.Color

/** Border of the selected survey option; its fill is the same blue at 10% alpha (0x1A0075FF). */
val SelectedBorderColor = Color(0xFF0075FF)

/** Colour of the survey's question title. */
val TitleTextColor = Color(0xFF1B1B1F)
