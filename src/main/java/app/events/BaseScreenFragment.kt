/*
 * Gives fragments a base that, once the view exists, registers a back handler and then observes a
 * view model's event flow. Each state goes to the hosting activity when it is a
 * BaseDialogActivity. Subclasses can override the view model, the handlers and the observation,
 * and onResult sends results to that activity's loading dialog.
 */
package app.events

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.premium.BaseDialogActivity
import app.premium.SubscriptionViewModel
import app.serialization.collectWithLifecycle

abstract class BaseScreenFragment : Fragment(), Listener {

    /**
     * Created lazily on the first getViewModel call and scoped to this fragment.
     */
    private val viewModel: Lazy<SubscriptionViewModel> = viewModels()

    open fun getViewModel(): SubscriptionViewModel = viewModel.value

    open fun observeState() {
        getViewModel().eventFlow.collectWithLifecycle(
            viewLifecycleOwner,
            state = androidx.lifecycle.Lifecycle.State.STARTED,
            ScreenActionHandler(this, 0)::invoke,
        )
        (activity as? BaseDialogActivity)?.let { activityAsBase ->
            getViewModel().eventFlow.collectWithLifecycle(viewLifecycleOwner) { state ->
                activityAsBase.handleErrorState(state)
            }
        }
    }

    open fun setupHandlers() {
        registerBackHandler()
    }

    open fun registerBackHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Hand the back press on to the activity's default handling.
                    isEnabled = false
                    // Disabling first keeps this dispatch from reaching this same callback and
                    // looping; the callback stays disabled afterwards.
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }
            },
        )
    }

    open fun onReady() {
    }

    override fun onResult(withTitle: String, isSuccess: Boolean) {
        (activity as? BaseDialogActivity)?.showLoadingDialog(
            withTitle,
            isSuccess,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs here because viewLifecycleOwner, which both calls use, only exists once the view
        // has been created.
        setupHandlers()
        observeState()
    }
}
