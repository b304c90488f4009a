/*
 * Shows a bottom sheet whose two buttons each open the app's settings page, where photo access can
 * be changed; the picker activity checks access again in its onStart.
 */
package ixvelio.app.remove.screen.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseBottomSheetDialogFragment
import viewbinding.UpdatePermissionBinding

class UpdatePermissionBottomSheet : BaseBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and read through requireNotNull, so using it before inflation fails at
     * once.
     */
    private var binding: UpdatePermissionBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UpdatePermissionBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireNotNull(binding).selectMorePhoto.setOnClickListener {
            ActivityUtil.openApplicationSettings(requireContext())
        }
        requireNotNull(binding).updatePermission.setOnClickListener {
            ActivityUtil.openApplicationSettings(requireContext())
        }
    }

    companion object {
        const val defaultValue = 0
    }
}
