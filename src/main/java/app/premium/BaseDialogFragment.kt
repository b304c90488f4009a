package app.premium

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment

/**
 * Base of the app's full-screen dialogs that work with a subscription view model; the view model
 * is observed once the dialog's view exists.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun sharedViewModel(): SubscriptionViewModel

    open fun observeViewModel() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }
}
