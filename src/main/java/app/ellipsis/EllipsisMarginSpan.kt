/*
 * Shifts the drawing of the final line of a text layout sideways when that line is ellipsized,
 * while reporting no leading margin width. Layout calls drawLeadingMargin for each line, and the
 * span acts only on the last one. It moves the canvas by the offset that l_2.l and l_2.m return.
 */
package app.ellipsis

import android.graphics.Canvas
import android.graphics.Paint
import android.text.Layout
import android.text.style.LeadingMarginSpan
import app.graphics.CanvasSupport
import app.settings.AppSettings
import app.settings.SettingsValue
import kotlin.jvm.internal.l_2

class EllipsisMarginSpan : LeadingMarginSpan {
    override fun drawLeadingMargin(c: Canvas?, p: Paint?, x: Int, dir: Int, top: Int, baseline: Int, bottom: Int, text: CharSequence?, start: Int, end: Int, first: Boolean, layout: Layout?) {
        if (layout != null && p != null) {
            val line = layout.getLineForOffset(start)
            if (line == layout.lineCount - 1) {
                val settings: SettingsValue = AppSettings.settingsValue
                // Only the last line of the layout is shifted, and only when its text is ellipsized
                if (layout.getEllipsisCount(line) > 0) {
                    val margin =
                        run {
                            l_2.l(layout, line, p) + l_2.m(layout, line, p)
                        }
                    // A zero offset leaves the canvas untouched, so nothing is saved or
                    // translated.
                    if (margin != 0f) {
                        CanvasSupport.save(c)
                        c!!.translate(margin, 0f)
                    }
                }
            }
        }
    }

    /**
     * Zero means the layout reserves no indent, so any shift comes only from the canvas
     * translation.
     */
    override fun getLeadingMargin(fir: Boolean): Int = 0
}
