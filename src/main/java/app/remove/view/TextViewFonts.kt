package app.remove.view

import android.widget.TextView

/** Sets the font resource font on this text view, in style when one is given (see EditorViewKt). */
fun TextView.applyFont(font: Int, style: Int?) = EditorViewKt.applyFont(this, font, style)
