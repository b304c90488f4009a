@file:JvmName("LifecycleScopes")

package util

import android.widget.TextView
import androidx.core.widget.TextViewCompat

/**
 * Sets the text's line height to lineHeight percent of the font's own line height, as the text
 * input screen does (100 keeps the font's height; 150 gives one and a half times it).
 */
fun applyLineHeight(view: TextView, lineHeight: Int) {
    val base = view.paint.getFontMetricsInt(null)
    TextViewCompat.setLineHeight(view, base * lineHeight / 100)
}
