package app.editor.listeners

import com.google.android.material.tabs.TabLayout
import selection.SelectionEvent

/** Tab listener in the editor's own terms; each TabLayout callback hands on with the tab position. */
interface SelectionListener : TabLayout.OnTabSelectedListener {
    fun onSelected(event: SelectionEvent?)

    fun onUnselected()

    fun onReselected()

    override fun onTabSelected(tab: TabLayout.Tab?) = onSelected(tab?.let { SelectionEvent(it.position) })

    override fun onTabUnselected(tab: TabLayout.Tab?) = onUnselected()

    override fun onTabReselected(tab: TabLayout.Tab?) = onReselected()
}
