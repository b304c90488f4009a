package app.background2

import android.content.Intent
import androidx.fragment.app.Fragment
import ixvelio.app.remove.melvovan.data.template.Template

/**
 * Base of the template screens: the screen shows the template lists it is handed and opens the
 * editor for a picked template. Results come back through ActivityResultCallback: the paywall's
 * (kind 0) runs paywallCallback once and clears it, the image pick's (other kinds) hands its intent
 * to handleResultIntent.
 */
abstract class BaseTemplateFragment : Fragment() {

    /** Runs once when the paywall returns RESULT_OK; null when nothing waits for it. */
    @JvmField
    var paywallCallback: (() -> Unit)? = null

    abstract fun showTemplates(templates: List<*>)

    abstract fun openEditor(template: Template, fromSeeAll: Boolean, fromDeepLink: Boolean)

    abstract fun handleResultIntent(intent: Intent?)

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
