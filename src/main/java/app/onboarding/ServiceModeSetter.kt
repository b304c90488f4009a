/*
 * A function reference bound to an OnboardingViewModel that records a chosen service. It stores
 * the value in selectedService, starts a coroutine that sets goNext after 200 ms, and sends a
 * tracking event with the value under "service_mode". The cast on receiver fails if the reference
 * is bound to anything else.
 */
package app.onboarding

import analytics.Analytics
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.mbridge.msdk.video.signal.communication.cAP.sMANRi
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ServiceModeSetter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (String) -> Any? {
    override fun invoke(platform: String) {
        with(this.receiver as OnboardingViewModel) {
            uiState.update {
                it.copy(
                    selectedService = platform
                )
            }

            // Launched in viewModelScope, so invoke returns at once and the delayed step is
            // cancelled together with the view model.
            viewModelScope.launch {
                delayedStateUpdate(
                    viewModel = this@with,
                    delayMs = 200
                )
            }

            val bundle = bundleOf(
                "service_mode" to platform
            )

            Analytics.get().tracker.zzy(sMANRi.bVxf, bundle)
        }
    }
}
