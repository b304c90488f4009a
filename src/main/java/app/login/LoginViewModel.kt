package app.login

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remove.tasks.AuthRepository
import com.facebook.CallbackManager
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.AuthCredential
import com.google.firebase.auth.FirebaseAuth
import ixvelio.app.remove.network.model.UserInfo
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

/**
 * Sign-in screen state: signs in on the "sign_in_firebase" app (Google credential, Apple,
 * Facebook or an e-mail link), then loads the user's account and subscription through the
 * repository.
 */
class LoginViewModel(val userRepository: AuthRepository) : ViewModel() {

    val uiStateFlow = MutableStateFlow(UiState())
    val uiState: MutableStateFlow<UiState>
        get() = uiStateFlow

    /** Emits once the user is signed in and the account is loaded. */
    val signInSuccess: Flow<Unit> = uiStateFlow.filter { it.isLoggedIn }.map { }

    /** The Apple provider builder, made on first use. */
    val signInLinkLazy: Lazy<Any> = lazy(AuthProviderFactory.authFactory)

    /** The Facebook callback manager, made on first use. */
    val firstSignInLazy: Lazy<Any> = lazy(AuthProviderFactory.callbackFactory)

    val callbackManager: CallbackManager
        get() = firstSignInLazy.value as CallbackManager

    private val auth: FirebaseAuth
        get() = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))

    suspend fun signInWithCredential(activity: Activity, credential: AuthCredential) =
        SignInWithCredential(this, activity, credential).invoke()

    /** Signs in with an e-mail link; the address is the link's "email" parameter. */
    fun handleEmailLink(link: String) {
        if (!auth.isSignInWithEmailLink(link)) return
        val email = Uri.parse(link).getQueryParameter("email") ?: return
        viewModelScope.launch { EmailSignInCoroutine(this@LoginViewModel, email, link) }
    }

    suspend fun signInWithEmailLink(email: String, link: String): Boolean =
        auth.signInWithEmailLink(email, link).await().user != null

    suspend fun updateUserInfo(userInfo: UserInfo, uid: String) = UpdateUserInfoCoroutine(this, userInfo, uid)

    /** Ends a failed sign-in: the session is dropped and the screen shows the failure. */
    fun signOut() {
        auth.signOut()
        uiStateFlow.update { it.copy(isLoading = false, isLoginFailed = true, isLoggedIn = false) }
    }

    /** Stops the sign-in that is running and returns to the idle screen. */
    fun cancelLogin() {
        viewModelScope.coroutineContext.cancelChildren()
        uiStateFlow.update { it.copy(isLoading = false) }
    }

    fun resetUiState() {
        uiStateFlow.value = UiState()
    }
}
