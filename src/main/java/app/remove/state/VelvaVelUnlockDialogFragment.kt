/*
 * Shows an untitled dialog with the CenterDialog style, inflated from the unlock-success layout,
 * whose button dismisses it. Creating the fragment also writes a StoreBooleanFlag(true) edit to
 * the application DataStore.
 */
package app.remove.state

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.datastore.preferences.core.edit
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import app.lifecycle.StoreBooleanFlag
import ixvelio.app.remove.databinding.LayoutDialogVelvaVelUnlockSuccessBinding
import kotlinx.coroutines.launch
import prefs.dataStore
import ixvelio.app.remove.R
import ixvelio.app.remove.IxveLioApplication

class VelvaVelUnlockDialogFragment : DialogFragment() {
    var binding: LayoutDialogVelvaVelUnlockSuccessBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.CenterDialog)

        // The edit runs in the fragment's lifecycleScope, so it is launched on every onCreate,
        // including after recreation, and is cancelled if the fragment is destroyed before it
        // completes.
        lifecycleScope.launch {
            IxveLioApplication.instance.dataStore.edit(StoreBooleanFlag(true))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // dialog or its window can be null, in which case the rounded background is not applied.
        dialog?.window?.setBackgroundDrawableResource(R.drawable.bg_rounded_action_sheet)
        val layoutDialogVelvaVelUnlockSuccessBinding =
            LayoutDialogVelvaVelUnlockSuccessBinding.inflate(inflater, container, false)
        // Kept in a field so onViewCreated can attach the button's click listener.
        binding = layoutDialogVelvaVelUnlockSuccessBinding
        return layoutDialogVelvaVelUnlockSuccessBinding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { unlockBinding ->
            unlockBinding.button.setOnClickListener { dismiss() }
        }
    }


}
