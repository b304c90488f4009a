package wu

import app.premium.SubscriptionViewModel
import app.util.collectWithLifecycle
import base.BaseFragment
import ixvelio.app.remove.melvovan.data.MelvoVanHomeTemplateCategory
import ixvelio.app.remove.melvovan.data.template.Template

/**
 * Base of the template list screens: a BaseFragment whose view model is its presenter. The screen
 * closes through finishScreen, takes a picked template in onSelectTemplate and shows the loaded
 * categories in setCategories.
 */
abstract class EpoxyBaseFragment<P : SubscriptionViewModel> : BaseFragment() {

    abstract val presenter: P

    override fun getViewModel(): SubscriptionViewModel = presenter

    abstract fun finishScreen()

    override fun setupViews() {
        setupBase()
    }

    abstract fun onSelectTemplate(template: Template, isFree: Boolean, rewarded: Boolean)

    /** A tapped template is picked as it is: free unless it requires pro, not unlocked by a reward. */
    fun handleItemClicked(template: Template) {
        onSelectTemplate(template, template.requiredPro != true, false)
    }

    abstract fun setCategories(categories: List<MelvoVanHomeTemplateCategory>)

    /** The categories the presenter loads (its stateFlow) are shown through setCategories. */
    @Suppress("UNCHECKED_CAST")
    override fun observeViewModels() {
        super.observeViewModels()
        (presenter as app.background2.TemplateViewModelBase).stateFlow.collectWithLifecycle(viewLifecycleOwner) {
            setCategories(it as List<MelvoVanHomeTemplateCategory>)
        }
    }
}
