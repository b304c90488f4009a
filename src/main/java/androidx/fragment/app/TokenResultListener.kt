package androidx.fragment.app

import app.login.LoginViewModel
import app.remove.tasks.SubscriptionManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Completion of a Firebase task; kind picks the behaviour and fixes what owner and value are. Kind 1
 * (AuthStateListener, for a signed-in user; owner the SubscriptionManager, value the user): a token that
 * arrived is synced with the account API the way the startup sync does it, the user info is fetched with
 * it and then stored with the token as the subscription state. A failed request, or no token, leaves the
 * stored state as it is. Kind 2 (the e-mail screen's sending of a sign-in link; owner the address, value
 * the LoginViewModel): a sent link ends the loading and turns the button to resend; a refused one fails
 * as a failed sign-in does.
 */
class TokenResultListener<T>(
    private val kind: Int,
    private val owner: Any,
    private val value: Any,
) : OnCompleteListener<T> {
    override fun onComplete(task: Task<T>) {
        when (kind) {
            1 -> {
                if (!task.isSuccessful) return
                val token = (task.result as GetTokenResult?)?.token ?: return
                val manager = owner as SubscriptionManager
                CoroutineScope(Dispatchers.IO).launch {
                    val info = manager.fetchUserInfo(token) ?: return@launch
                    manager.syncSubscriptionState(info, token)
                }
            }
            2 -> {
                val viewModel = value as LoginViewModel
                if (task.isSuccessful) {
                    viewModel.uiState.update { it.copy(isLoading = false, isLoginFailed = false, isResendEmail = true) }
                } else {
                    viewModel.uiState.update { it.copy(isLoading = false, isLoginFailed = true) }
                }
            }
        }
    }
}
