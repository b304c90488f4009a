/*
 * Shows the premium offer as a bottom sheet with a styled title, a pager of four banner images,
 * and close, buy and see-all buttons. Clicks go to DialogButtonClickListener and PlanSheetLambda
 * instances picked by kind. Two lifecycle-bound collectors feed view model state and close events
 * back into the sheet. After the root view is measured, the sheet expands to its height.
 */
package premium

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import common.afterMeasured
import ext.setOnSingleClickListener
import ext.styledTitle
import org.koin.androidx.viewmodel.ext.android.viewModel
import scope.launchRepeatOnLifecycle
import ixvelio.app.remove.R
import ixvelio.app.remove.databinding.BottomSheetIxveLioPremiumBinding

class PremiumPlanSheet: BottomSheetDialogFragment() {

    private var _binding: BottomSheetIxveLioPremiumBinding? = null
    val viewModel: PremiumViewModel by viewModel()

    /**
     * Valid only between onCreateView and onDestroyView; requireNotNull throws outside that
     * window.
     */
    val binding get() = requireNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Started in onCreate, so this runs once per fragment instance, not once per view.
        viewModel.observePremiumState()
        viewModel.collectPremiumEvents()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), R.style.ActionSheetStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = BottomSheetIxveLioPremiumBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view tree while the fragment may outlive it.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = styledTitle(
            context = requireContext(),
            fullString = getString(R.string.popup_premium_plan_title),
            styledString = "Pro",
            mainFontSize = 24f
        )
        binding.close.setOnClickListener(DialogButtonClickListener(this, 0))

        val adapter = BannerAdapter()
        adapter.items = listOf(
            R.drawable.im_bts_premium_1,
            R.drawable.im_bts_premium_2,
            R.drawable.im_bts_premium_3,
            R.drawable.im_bts_premium_4
        )
        // The item list is replaced wholesale, so the whole adapter is refreshed before it is
        // attached.
        adapter.notifyDataSetChanged()
        binding.backdropPager.setAdapter(adapter)
        binding.tvSeeAll.setOnSingleClickListener(PlanSheetLambda(this, 0))

        binding.buy.setOnClickListener(DialogButtonClickListener(this, 1))
        view.afterMeasured(PlanSheetLambda(this, 1))
        // Each collector runs in its own launch, so neither blocks the other.
        launchRepeatOnLifecycle { collectPlans() }
        launchRepeatOnLifecycle { collectPlanUpdates() }
    }

    companion object {
        @JvmField val defaultValue = 0
    }
}
