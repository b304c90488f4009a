// Made-up name: app.editor.ColorSet stands for androidx.compose.material3.ColorScheme; Java callers declare it by this name
// (a typealias is invisible to Java), so it carries the real scheme in [scheme].
package app.editor

import androidx.compose.material3.ColorScheme

class ColorSet(@JvmField val scheme: ColorScheme)
