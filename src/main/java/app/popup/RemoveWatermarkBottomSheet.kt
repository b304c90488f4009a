/*
 * A bottom sheet with close, removeLimit and watchAds actions; creating it logs an analytics
 * event. Each action is handled by RemoveWatermarkClickListener with its own index: 0, 1 or 2.
 * Once the view has been measured, SheetCallback with index 0 opens the sheet fully. The binding
 * is assigned in onCreateView, so calling requireBinding before then throws
 * IllegalArgumentException.
 */
package app.popup

import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.serialization.ActionsHelper
import app.startup.ServiceLazyProvider
import app.remove.tasks.RemoteConfig
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.BottomSheetRemoveWatermarkBinding
import common.afterMeasured

class RemoveWatermarkBottomSheet : BottomSheetDialogFragment() {

    private var binding: BottomSheetRemoveWatermarkBinding? = null
    /**
     * The service is built at most once, on first access, and the synchronized lazy mode stops two
     * threads from each creating one.
     */
    val service by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceLazyProvider(this, 7))

    fun requireBinding(): BottomSheetRemoveWatermarkBinding = requireNotNull(binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Firebase.analytics.logEvent("LOGO_REMOVE_POPUP_LAUNCH", Bundle())
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // This replaces the default dialog so the sheet uses ActionSheetStyle.
        return BottomSheetDialog(requireContext(), R.style.ActionSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bottom_sheet_remove_watermark, container, false).also {
            binding = BottomSheetRemoveWatermarkBinding.bind(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().close.setOnClickListener(RemoveWatermarkClickListener(this, 0))
        requireBinding().removeLimit.setOnClickListener(RemoveWatermarkClickListener(this, 1))
        requireBinding().watchAds.apply {
            // watchAds is hidden unless the SHOW_WATCH_ADS_OPTION remote flag is true, but its
            // click listener is attached either way.
            isVisible = RemoteConfig.instance.getBoolean("SHOW_WATCH_ADS_OPTION")
        }.setOnClickListener(RemoveWatermarkClickListener(this, 2))

        // This runs after layout, so the measured height is known when SheetCallback expands the
        // sheet.
        view.afterMeasured(SheetCallback(this, 0))
    }

    companion object {
        fun getInstance(): RemoveWatermarkBottomSheet {
            return RemoveWatermarkBottomSheet()
        }

        const val DEFAULT: Int = 0
    }
}
