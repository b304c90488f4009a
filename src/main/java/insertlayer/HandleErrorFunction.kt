package insertlayer

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.insertlayer.CollectionFragment
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.gallery.GalleryFragment
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.graphic.GraphicFragment
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.stock.StockFragment
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertLayerTab

/**
 * Pages of the insert-layer sheet, one per tab in the sheet's order: graphics, stock photos,
 * background collections, and the device gallery for the image tab (and any other).
 */
class HandleErrorFunction(
    activity: FragmentActivity,
    private val tabs: List<InsertLayerTab>,
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = tabs.size

    override fun createFragment(position: Int): Fragment = when (tabs[position]) {
        InsertLayerTab.GRAPHIC -> GraphicFragment()
        InsertLayerTab.STOCK -> StockFragment()
        InsertLayerTab.BACKGROUND -> CollectionFragment()
        else -> GalleryFragment()
    }
}
