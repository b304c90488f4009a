/*
 * Bottom sheet that shows the photo selection guide, styled with ActionSheetStyle and opened fully
 * expanded. Its view is inflated by hand into a SingleTextBinding, which is held only from
 * onCreateView until onDestroyView.
 */
package ixvelio.app.remove.screen.picker

import actions.FragmentAction
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import databinding.SingleTextBinding
import ixvelio.app.remove.R
import app.utils.setOnSafeClickListener

class PhotoGuideBottomSheet : com.google.android.material.bottomsheet.BottomSheetDialogFragment() {

    private var binding: SingleTextBinding? = null

    /**
     * This runs on every creation, including recreation after a configuration change, and passes
     * one event name with an empty Bundle.
     */
    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        val params: android.os.Bundle = android.os.Bundle()
        bf.a_2.a().a.zzy("PASSPORT_MAKER_PHOTO_GUIDE_LAUNCH", params)
    }

    override fun onCreateDialog(savedInstanceState: android.os.Bundle?): Dialog {
        val dialog = com.google.android.material.bottomsheet.BottomSheetDialog(requireContext(), R.style.ActionSheetStyle)
        // State 3 is BottomSheetBehavior.STATE_EXPANDED, so the sheet opens fully instead of at
        // its peek height.
        dialog.behavior.state = 3
        dialog.behavior.addBottomSheetCallback(pd.c_2(dialog, 3))
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: android.view.ViewGroup?,
        savedInstanceState: android.os.Bundle?,
    ): View {
        val view: View = inflater.inflate(R.layout.bottom_sheet_photo_selection_guide, container, false)
        // If the layout has no tv_next child, this throws NullPointerException naming the missing
        // id.
        val tvNext: TextView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.tv_next) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.tv_next))
        binding = SingleTextBinding(view as LinearLayout, tvNext, 2)
        val layout: LinearLayout = binding!!.root
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding views after they are destroyed, so
        // any use of binding must come between onCreateView and this point.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: android.os.Bundle?) {
        // binding is set in onCreateView, which runs before this, so the tv_next click listener
        // below can read it.
        super.onViewCreated(view, savedInstanceState)
        (binding!!.textView as TextView).setOnSafeClickListener(FragmentAction(this, 25))
    }

    companion object {
        val tags: Set<String> = setOf("ai_skin", "anime", "hair_ai")
    }
}
