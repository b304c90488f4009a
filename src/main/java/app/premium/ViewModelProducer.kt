package app.premium

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.popup.PrimaryDialog
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass

/**
 * Lazy view model lookup of a fragment, from Koin for the store its owner lambda gives; kind 1 the
 * daily-limit sheet's view model, any other the tier sheet's PopupViewModel (2).
 */
class ViewModelProducer(
    private val fragment: Fragment,
    private val ownerProducer: () -> androidx.lifecycle.ViewModelStoreOwner,
    private val kind: Int,
) : () -> SubscriptionViewModel {

    override fun invoke(): SubscriptionViewModel =
        when (kind) {
            1 -> resolve(PrimaryDialog::class)
            else -> resolve(app.popup.PopupViewModel::class)
        }

    @OptIn(KoinInternalApi::class)
    private fun <V : ViewModel> resolve(type: KClass<V>): V =
        resolveViewModel(
            type,
            ownerProducer().viewModelStore,
            null,
            fragment.defaultViewModelCreationExtras,
            null,
            GlobalContext.get().scopeRegistry.rootScope,
            null,
        )
}
