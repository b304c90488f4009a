package app.base

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.premium.BaseDialogActivity
import app.premium.SubscriptionViewModel
import app.util.collectWithLifecycle
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory

/**
 * Base of the template category screens: once the view exists, setupViews builds it and then
 * setupObservers starts the collections; the base collection hands the view model's error events to
 * the host activity's error dialog, as the other screens' base fragment does.
 */
abstract class BaseFragment : Fragment() {

    abstract fun subscriptionViewModel(): SubscriptionViewModel

    abstract fun layoutManagerViewModel(): LayoutManagerViewModel

    open fun setupViews() {
    }

    open fun setupObservers() {
        subscriptionViewModel().eventFlow.collectWithLifecycle(viewLifecycleOwner) { state ->
            (activity as? BaseDialogActivity)?.handleErrorState(state)
        }
    }

    /** Closes the screen, handing back what it produced. */
    abstract fun finishWithResult()

    /** Takes the result intent of a screen this one opened. */
    abstract fun handleResult(intent: Intent?)

    /** Opens a screen whose result goes to handleResult. */
    val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { handleResult(it.data) }

    abstract fun showCategories(categories: List<MelvoVanHomeTemplateCategory>)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        setupObservers()
    }
}
