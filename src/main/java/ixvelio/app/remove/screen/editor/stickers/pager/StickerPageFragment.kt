/*
 * Shows one page of stickers as a five-column grid. The host sets items and callbacks on the
 * fragment before its view is created. onViewCreated then reads controller for the first time,
 * which builds a StickerItemEpoxyController and copies both into it. onCreateView expects the
 * layout root to be an EpoxyRecyclerView.
 */
package ixvelio.app.remove.screen.editor.stickers.pager

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import databinding.LayerUnlockBinding
import ixvelio.app.remove.R

class StickerPageFragment: Fragment() {

    private lateinit var binding: LayerUnlockBinding

    /**
     * Items and callbacks are copied only on first access, so later changes to the fragment's
     * fields never reach the controller. If items is null, callbacks are skipped too and the grid
     * stays empty.
     */
    val controller: StickerItemEpoxyController by lazy {
        StickerItemEpoxyController().also { controller ->
            items?.let {
                controller.callbacks = callbacks
                controller.items = it
            }
        }
    }

    var items: List<StickerItem>? = null

    var callbacks: ((StickerItem) -> Unit)? = null


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the view for this fragment
        val view = inflater.inflate(R.layout.fragment_editor_sticker_page, container, false)
            ?: throw NullPointerException("rootView")
        val recyclerView = view as EpoxyRecyclerView
        binding = LayerUnlockBinding(recyclerView, recyclerView, 6)
        return recyclerView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.content as EpoxyRecyclerView) {
            // Five columns match the controller's span override, so each sticker gets 5 / 5 = 1
            // span.
            layoutManager = GridLayoutManager(context, 5)
            setController(controller)
        }
    }
}
