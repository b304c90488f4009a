/*
 * Plain Epoxy RecyclerView for the main menu, inflated from XML with no default style attribute.
 */
package ixvelio.app.remove.melvovan.screen.editor.main.menu.main

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyRecyclerView

class EditorMainMenuEpoxyRecyclerView(context: Context, attributeSet: AttributeSet?) :
    EpoxyRecyclerView(context, attributeSet, 0){

}
