package app.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult

/** Hands a fragment's result to the listener registered for the request key (fragment-ktx setFragmentResult). */
object FragmentResultSender {
    @JvmStatic
    fun send(result: Bundle, requestKey: String, fragment: Fragment) {
        fragment.setFragmentResult(requestKey, result)
    }
}
