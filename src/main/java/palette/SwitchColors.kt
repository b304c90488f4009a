package palette

import androidx.compose.ui.graphics.Color

/** Track colour of a checked switch (the plan card's free-trial switch). */
val SwitchTrackColor = Color(0xFF2871FF)
