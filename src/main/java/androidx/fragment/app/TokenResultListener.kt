package androidx.fragment.app

import app.remove.tasks.SubscriptionManager
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.GetTokenResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Completion of a token request; kind picks the behaviour. Kind 1 (AuthStateListener, for a
 * signed-in user): a token that arrived is synced with the account API the way the startup sync
 * does it, the user info is fetched with it and then stored with the token as the subscription
 * state. A failed request, or no token, leaves the stored state as it is.
 */
class TokenResultListener(
    private val kind: Int,
    private val manager: SubscriptionManager,
    private val user: FirebaseUser,
) : OnCompleteListener<GetTokenResult> {
    override fun onComplete(task: Task<GetTokenResult>) {
        when (kind) {
            1 -> {
                if (!task.isSuccessful) return
                val token = task.result?.token ?: return
                CoroutineScope(Dispatchers.IO).launch {
                    val info = manager.fetchUserInfo(token) ?: return@launch
                    manager.syncSubscriptionState(info, token)
                }
            }
        }
    }
}
