// Bridge: n2.w_2 stands for androidx.compose.ui.text.PlatformTextStyle built without font padding; w_2() hands on to PlatformTextStyle(includeFontPadding = false).
package n2

import androidx.compose.ui.text.PlatformTextStyle

/** PlatformTextStyle(includeFontPadding = false) */
@Suppress("DEPRECATION")
fun w_2(): PlatformTextStyle = PlatformTextStyle(includeFontPadding = false)
