package navigation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import ixvelio.app.remove.base.ContainerFragmentActivity

/** Intents that open a fragment on a screen of its own. */
object IntentFactory {
    /** An intent for ContainerFragmentActivity showing fragmentClass with args as its arguments. */
    @JvmStatic
    fun createIntent(context: Context, fragmentClass: Class<out Fragment>, args: Bundle?): Intent =
        Intent(context, ContainerFragmentActivity::class.java).apply {
            args?.let { putExtras(it) }
            putExtra(ContainerFragmentActivity.EXTRA_FRAGMENT_CLASS, fragmentClass.name)
        }
}
