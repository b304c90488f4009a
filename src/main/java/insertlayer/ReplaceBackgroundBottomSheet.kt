/*
 * Reuses the insert-layer sheet to replace a background, swapping in BACKGROUND, IMAGE and STOCK
 * tabs, fixed replace wording, the REPLACE_BACKGROUND type and its own result key, while the base
 * lifecycle and layout logic stay the same.
 */
package insertlayer

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import ixvelio.app.remove.R
import ixvelio.app.remove.melvovan.screen.editor.main.menu.sub.insertlayer.view.InsertLayerTab

class ReplaceBackgroundBottomSheet : InsertLayerBottomSheet() {

    private val tabs2 = listOf(InsertLayerTab.BACKGROUND, InsertLayerTab.IMAGE, InsertLayerTab.STOCK)

    /**
     * Because this is a getter over tabs2, the base class sees these tabs once construction ends,
     * and the base initialTab, IMAGE, opens at position 1.
     */
    override val tabs: List<InsertLayerTab>
        get() = tabs2

    override val type: String
        get() = "REPLACE_BACKGROUND"

    override val insertOrReplaceTitle: String
        get() = getString(R.string.common_replace_background)

    override val stockTitle: String
        get() = viewModel.stockTitle.value.takeIf { it.isNullOrBlank().not() }
            ?: getString(R.string.insert_layer_replace_stock_title)

    /**
     * Results go to BACKGROUND_REQUEST_KEY instead of the insert-layer key.
     */
    override fun sendResult(data: Parcelable) {
        setFragmentResult(
            "BACKGROUND_REQUEST_KEY",
            bundleOf(
                Pair("data", data)
            )
        )
    }
}
