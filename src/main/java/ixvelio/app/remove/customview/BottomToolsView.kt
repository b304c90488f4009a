/*
 * Bottom tab strip with one fixed-width, fill-gravity tab per MaskMode entry, each built from an
 * inflated icon, title and label item. Tabs are added in enum order, so the initial selection and
 * selectTool find a mode's tab with getTabAt(ordinal). The selection listener is attached only
 * after the initial tab is selected.
 */
package ixvelio.app.remove.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.google.android.material.tabs.TabLayout
import app.editor.ui.MaskMode
import editor.ToolSelectionListener
import ee.j_2
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.BottomItemToolViewBinding

class BottomToolsView(
        context: Context,
        attrs: AttributeSet?
) : TabLayout(context, attrs) {

    @JvmField
    var toolSelectedListener: ToolSelectionListener? = null

    @JvmField
    var selectedTool = MaskMode.MANUAL

    /**
     * Runs from the init block, which is declared after selectedTool, so selectedTool already
     * holds MANUAL here.
     */
    private fun initialize() {
        tabMode = MODE_FIXED
        tabGravity = GRAVITY_FILL
        setSelectedTabIndicatorGravity(INDICATOR_GRAVITY_STRETCH)
        setSelectedTabIndicator(R.drawable.bg_bottom_tools_view_tab_indicator)
        setTabRippleColor(null)
        setSelectedTabIndicatorColor(ContextCompat.getColor(context, R.color.blue_100))

        for (tool in MaskMode.entries) {
            val tab = newTab()
            val binding = BottomItemToolViewBinding.inflate(LayoutInflater.from(context))

            binding.title.setText(tool.titleRes)
            binding.icon.setImageResource(tool.iconRes)
            // The label shows only for modes whose showLabel is true.
            binding.label.isVisible = tool.showLabel
            tab.customView = binding.root

            addTab(tab)
        }

        // This selection happens before addOnTabSelectedListener, so it is not reported to the
        // listener.
        val tab = getTabAt(selectedTool.ordinal)
        tab?.select()

        addOnTabSelectedListener(j_2(this, 1))
    }

    fun selectTool(maskMode: MaskMode) {
        // getTabAt returns null for an index outside the tabs, and then nothing is selected.
        val tab = getTabAt(maskMode.ordinal)
        tab?.select()
    }

    fun setOnToolSelectedListener(listener: ToolSelectionListener?) {
        toolSelectedListener = listener
    }

    init {
        initialize()
    }
}
