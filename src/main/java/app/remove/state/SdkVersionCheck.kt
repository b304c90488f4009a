/*
 * A single callable class whose kind selects the behaviour. Kind 0 stores the
 * SHOWN_REMOVAL_TUTORIAL flag as true and returns Unit; any other kind returns whether the SDK
 * level is neither N nor N_MR1.
 */
package app.remove.state

import android.os.Build
import app.lifecycle.IxveLioPrefs
import ixvelio.app.remove.IxveLioApplication

class SdkVersionCheck(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                IxveLioPrefs.putBoolean(IxveLioApplication.instance, "SHOWN_REMOVAL_TUTORIAL", true)
                Unit
            }

            else -> {
                Build.VERSION.SDK_INT !in listOf(Build.VERSION_CODES.N_MR1, Build.VERSION_CODES.N)
            }
        }
    }

    companion object {
        val markTutorialShown = SdkVersionCheck(0)

        val unsupportedSdkCheck = SdkVersionCheck(1)
    }
}
