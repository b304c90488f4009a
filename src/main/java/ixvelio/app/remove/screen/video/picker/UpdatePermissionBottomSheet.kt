/*
 * A bottom sheet that inflates a layout with two text options, binds them, and gives each an
 * OptionClickListener carrying the fragment and index 0 or 1. onCreateView must run before
 * onViewCreated, because onViewCreated reads binding through requireNotNull, which throws while
 * binding is still null.
 */
package ixvelio.app.remove.screen.video.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import app.ui.BaseBottomSheetDialogFragment
import androidx.viewbinding.ViewBindings
import ixvelio.app.remove.R
import app.binding.TitleSubtitleBinding

class UpdatePermissionBottomSheet : BaseBottomSheetDialogFragment() {

    private var binding: TitleSubtitleBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.bottom_sheet_video_update_permission, container, false)
        // A missing option view fails fast with NullPointerException, naming the absent resource
        // id.
        val selectMorePhoto = ViewBindings.findChildViewById(view, R.id.select_more_photo) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.select_more_photo)
            )
        val updatePermission = ViewBindings.findChildViewById(view, R.id.update_permission) as TextView?
            ?: throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.update_permission)
            )
        // Throws ClassCastException if the layout's root is not a LinearLayout.
        val root = view as LinearLayout
        binding = TitleSubtitleBinding(root, selectMorePhoto, updatePermission, 1)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The distinct index is what lets one listener class tell the two options apart.
        requireNotNull(binding).titleView.setOnClickListener(OptionClickListener(this, 0))

        requireNotNull(binding).subtitleView.setOnClickListener(OptionClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
