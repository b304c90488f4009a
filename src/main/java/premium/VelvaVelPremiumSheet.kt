/*
 * Shows a bottom-sheet dialog for buying or restoring premium, and reports on dismissal whether a
 * purchase succeeded. onCreate starts the view model's premium-state observation and event
 * collection once per fragment instance. onViewCreated wires the buttons and starts the collectors
 * for uiState and events. The stored premiumResult decides the boolean sent under "premium_result"
 * when the sheet closes. The binding exists only between onCreateView and onDestroyView.
 */
package premium

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Outline
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.launch
import app.serialization.ActionsHelper
import com.airbnb.lottie.LottieAnimationView
import app.bridge.FragmentResultSender
import app.util.BitmapUtils
import app.util.BitmapLoader
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.AppBottomSheetDialog
import app.ui.BaseBottomSheetDialogFragment
import ixvelio.app.remove.R
import app.binding.VelvaVelPremiumBinding

class VelvaVelPremiumSheet : BaseBottomSheetDialogFragment() {

    private var _binding: VelvaVelPremiumBinding? = null
    /**
     * Throws if read outside the view's lifetime, when _binding is null.
     */
    val binding get() = requireNotNull(_binding)

    val viewModel: PremiumViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.observePremiumState()
        viewModel.collectPremiumEvents()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AppBottomSheetDialog(requireContext(), R.style.ActionSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = VelvaVelPremiumBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment, which can outlive its view, does not hold the destroyed view
        // hierarchy.
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // orFalse turns a null premiumResult or flag into false before it is put under
        // bundle_premium_result.
        FragmentResultSender.sendResult(
            bundleOf(
                "bundle_premium_result" to ActionsHelper.orFalse(viewModel.state.value.premiumResult?.purchaseSuccess)
            ), "premium_result", this
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = BitmapUtils.buildTextWithLogo(
            requireContext(), getString(R.string.popup_super_erase_values_title), getString(R.string.ai_logo), 30f
        )

        binding.close.setOnClickListener {
            dismiss()
        }
        binding.restorePurchase.setOnClickListener {
            // The query runs in the view lifecycle scope, so it is cancelled if the view is
            // destroyed first.
            viewLifecycleOwner.lifecycleScope.launch { viewModel.billing.queryPurchases() }
        }
        binding.buy.setOnClickListener {
            // Does nothing when the fragment is not attached to an activity.
            activity?.let { activity ->
                viewModel.buyPremium(activity)
            }
        }

        binding.lottieAnimationView.clipToOutline = true
        binding.lottieAnimationView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, 10 * view.resources.displayMetrics.density)
            }
        }

        // Replaces the provider set just above; the radius is 10 dp in pixels, so 25 px at density
        // 2.5.
        binding.lottieAnimationView.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                val radius = 10 * requireContext().resources.displayMetrics.density
                outline.setRoundRect(0, 0, view.width, view.height, radius)
            }
        }

        binding.lottieAnimationView.clipToOutline = true

        // Pads the bottom view by the bottom inset so its content sits above the system bar area.
        ActionsHelper.applyWindowInsets(view) { insets ->
            binding.bottomView.updatePadding(bottom = insets.bottom)
        }

        BitmapLoader.launchOnViewLifecycle(this) {
            CollectPremiumResultSuspend(this@VelvaVelPremiumSheet)
        }
        BitmapLoader.launchOnViewLifecycle(this) {
            CollectPremiumEventsSuspend(this@VelvaVelPremiumSheet)
        }
    }

    companion object {
        /**
         * Shows the sheet and hands its purchase result ("bundle_premium_result", false without a
         * purchase) to onResult when the sheet is dismissed.
         */
        fun show(fragmentManager: FragmentManager, owner: LifecycleOwner, onResult: (Any?) -> Unit) {
            // The listener is registered before the sheet is shown, so the result sent on
            // dismissal reaches onResult once owner is at least started; a missing key reads as
            // false.
            fragmentManager.setFragmentResultListener("premium_result", owner) { _, bundle ->
                onResult(bundle.getBoolean("bundle_premium_result"))
            }
            VelvaVelPremiumSheet().show(fragmentManager, "VelvaVelPremiumSheet")
        }
    }
}
