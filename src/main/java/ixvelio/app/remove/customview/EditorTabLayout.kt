/*
 * Tab strip with a bottom indicator whose tabs are bold text views built from a list of titles,
 * coloured from one colour resource and sized from textSizeSp. The selection listener is attached
 * in the constructor, and setTabs appends tabs after any existing ones.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import com.google.android.material.tabs.TabLayout
import editor.TabSelectedCallback
import ee.j_2
import ixvelio.app.remove.R
import app.binding.CustomTabBinding

class EditorTabLayout : TabLayout {
    @JvmField
    var textSizeSp = 14f

    @JvmField
    var onTabSelectedCallback: TabSelectedCallback? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        setSelectedTabIndicator(R.drawable.editor_tab_indicator)
        setSelectedTabIndicatorGravity(INDICATOR_GRAVITY_BOTTOM)
        addOnTabSelectedListener(j_2(this, 2))
    }

    fun setOnTabSelectedCallback(onTabSelectedCallback: TabSelectedCallback) {
        this.onTabSelectedCallback = onTabSelectedCallback
    }

    /**
     * Adds one tab per title in list order; an empty list adds nothing.
     */
    fun setTabs(titles: List<String>) {
        titles.forEach { text ->
            val tab = newTab()
            val view = CustomTabBinding.inflate(LayoutInflater.from(context)).root as android.widget.TextView
            view.text = text
            view.setTextColor(view.resources.getColorStateList(R.color.tab_selected_color, null))
            // textSizeSp is read as each tab is built, so setTextSizeSp affects only tabs added
            // afterwards.
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, this.textSizeSp)
            // Passing view.typeface keeps the inflated font family and only adds bold.
            view.setTypeface(view.typeface, Typeface.BOLD)
            tab.customView = view
            this.addTab(tab)
        }
    }

    fun setTextSizeSp(textSizeSp: Float) {
        this.textSizeSp = textSizeSp
    }
}
