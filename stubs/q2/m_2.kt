// Bridge: q2.m_2 stands for androidx.compose.ui.text.android.style.TypefaceSpan (Kotlin-internal to Compose's text
// code); m_2(typeface) hands on to its constructor.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package q2

import android.graphics.Typeface
import android.text.style.MetricAffectingSpan

/** TypefaceSpan(typeface) */
fun m_2(typeface: Typeface): MetricAffectingSpan = androidx.compose.ui.text.android.style.TypefaceSpan(typeface)
