package base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.premium.BaseDialogActivity
import app.premium.SubscriptionViewModel
import app.ui.util.hideKeyboard
import app.util.collectWithLifecycle

/**
 * Base of the insert-layer tab fragments: once the view exists, setupViews builds it and then
 * observeViewModels starts the collections. setupBase hands the view model's error events to the
 * host activity's error dialog, as the other screens' base fragment does.
 */
abstract class BaseFragment : Fragment() {

    abstract fun getViewModel(): SubscriptionViewModel

    abstract fun setupViews()

    open fun observeViewModels() {
    }

    fun setupBase() {
        getViewModel().eventFlow.collectWithLifecycle(viewLifecycleOwner) { state ->
            (activity as? BaseDialogActivity)?.handleErrorState(state)
        }
    }

    fun hideKeyboard() {
        view?.hideKeyboard()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModels()
    }
}
