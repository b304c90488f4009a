// Made-up name: text.TextOptions stands for androidx.compose.ui.text.PlatformTextStyle; TextOptions() is the app's PlatformTextStyle(includeFontPadding = false).
package text

import androidx.compose.ui.text.PlatformTextStyle

fun TextOptions(): PlatformTextStyle = n2.w_2()
