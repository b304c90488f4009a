package app.premium

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Owner lambda of a fragment's lazy view model lookup (see ViewModelProducer): the view model store
 * owner is the fragment itself for every kind (1 the daily-limit sheet, 2 the tier sheet).
 */
class OwnerProducer(
    private val kind: Int,
    private val fragment: Fragment,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = fragment
}
