package app.ui.util

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

object ToastUtils {
    @JvmStatic
    fun showToast(context: Context, message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    /** Shows nothing once the fragment is detached from its context. */
    @JvmStatic
    fun showToast(fragment: Fragment, message: String) {
        val context = fragment.context ?: return
        showToast(context, message)
    }
}
