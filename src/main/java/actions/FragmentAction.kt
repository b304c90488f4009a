package actions

import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Click action of a fragment's view. Kind 25: the photo guide's "next" button closes the guide sheet. */
class FragmentAction(
    private val fragment: Fragment,
    private val kind: Int,
) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            25 -> (fragment as DialogFragment).dismiss()
        }
    }
}
