/*
 * Offers a choice between pro and standard tiers in a bottom sheet. The host context is taken as
 * the TierSelectionListener when it implements that interface. Once the view exists, the sheet
 * wires the option clicks to TierSelectClick codes 1 and 0 and the close button to CallbackLambda.
 * It then logs a launch event with the service mode and starts TierStateCollector, which feeds
 * view-model state to the discount text. The binding is inflated lazily on first use, so
 * onCreateView simply returns its root.
 */
package app.popup

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.analytics.Analytics
import app.binding.TierSelectBinding
import app.lookup.CallbackLambda
import app.premium.OwnerProducer
import app.premium.ViewModelProducer
import app.ui.AppBottomSheetDialog
import app.ui.BaseBottomSheetDialogFragment
import app.util.BitmapLoader
import app.util.setListener
import ixvelio.app.remove.R
import app.popup.TierSelectionListener

class TierSelectDialog : BaseBottomSheetDialogFragment() {

    /**
     * Set only when the host context implements TierSelectionListener; otherwise stays null.
     */
    @JvmField
    var listener: TierSelectionListener? = null

    /**
     * Created on first access without synchronization, so it should only be read from the main
     * thread.
     */
    val viewModel by lazy(LazyThreadSafetyMode.NONE, ViewModelProducer(this, OwnerProducer(2, this), 2))

    /**
     * Inflated without a parent on first access, which is normally in onCreateView.
     */
    @JvmField
    val bindingLazy = lazy {
        TierSelectBinding.inflate(
            LayoutInflater.from(requireContext())
        )
    }
    private val binding by bindingLazy

    /**
     * Seen from Java as getServiceMode; returns an empty string when "BUNDLE_SERVICE" is not set.
     */
    @JvmName("getServiceMode")
    fun getService(): String = arguments?.getString("BUNDLE_SERVICE") ?: ""
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is TierSelectionListener) {
            listener = context
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppBottomSheetDialog(requireContext(), R.style.ActionSheetStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns the already inflated root, so the inflater and container are not used.
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.proOption.setOnClickListener(TierSelectClick(this, 1))
        binding.standardOption.setOnClickListener(TierSelectClick(this, 0))
        binding.ivClose.setListener(CallbackLambda(this, 11))
        val service = getService()
        // session_id and image_id are always sent as empty strings; only service_mode carries a
        // value.
        Analytics.getInstance()
            .logEvent(
                "POPUP_SELECT_TIER_LAUNCH", Bundle().apply {
                    putString(
                        "session_id", ""
                    )
                    putString(
                        "image_id", ""
                    )
                    putAll(
                        bundleOf(
                            Pair(
                                "service_mode", service
                            )
                        )
                    )
                }
            )
        // This runs after the clicks are wired, so the discount text can update while the sheet is
        // already interactive.
        BitmapLoader.launchOnLifecycle(this) {
            TierStateCollector(this@TierSelectDialog).run()
        }
    }

    companion object {
        const val ID = 0
    }
}
