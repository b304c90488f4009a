/*
 * Hosts the Compose login screen and passes each sign-in input to LoginViewModel. Google sign-in
 * results arrive in onActivityResult. Email links arrive in the launch intent, in a new intent, or
 * as a pending dynamic link read in onStart. The activity closes at once if the "sign_in_firebase"
 * app already has a current user; otherwise it collects signInSuccess and leaves through
 * finishToSplash on each emission.
 */
package ixvelio.app.remove.screen.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.common.api.ApiException
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import login.LoginScreen
import app.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ixvelio.app.remove.IxveLioApplication
import ixvelio.app.remove.screen.splash.SplashScreenActivity
import timber.log.Timber

class LoginActivity : ComponentActivity() {
    val viewModel: LoginViewModel by viewModel()

    companion object {
        const val zeroValue = 0

        // Goes back to the splash screen when no other activity is left in the task
        fun finishToSplash(activity: LoginActivity) {
            // A count of 1 or less means this activity is the only one tracked, so the splash is
            // started before finishing; otherwise finishing alone uncovers the activity below.
            if (IxveLioApplication.instance.appLifecycleTracker.activityCount <= 1) {
                activity.startActivity(Intent(activity, SplashScreenActivity::class.java))
                activity.finish()
            } else {
                activity.finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Google sign-in result
        if (requestCode == 1) {
            // The token is null when an ApiException is thrown and "" when the account carries no
            // token; both lead to the else branch, which sets the state's first three fields to
            // false, true, false.
            val idToken = try {
                GoogleSignIn.getSignedInAccountFromIntent(data)
                    .getResult(ApiException::class.java).idToken ?: ""
            } catch (e: ApiException) {
                null
            }
            if (!idToken.isNullOrEmpty()) {
                val credential = GoogleAuthProvider.getCredential(idToken, null)
                // Runs in the view model's scope, so the sign-in call outlives this activity
                // instance.
                viewModel.viewModelScope.launch {
                    viewModel.signInWithCredential(this@LoginActivity, credential)
                }
            } else {
                viewModel.uiState.update { it.copy(false, true, false) }
            }
        }
        // The callback manager receives every result, including request code 1.
        viewModel.callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
        // With a user already signed in, no content is set and the activity just closes.
        if (firebaseAuth.currentUser != null) {
            finish()
            return
        }

        setContent { LoginScreen(this) }
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so finishToSplash is only
            // called while started.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.signInSuccess.collect { finishToSplash(this@LoginActivity) }
            }
        }

        intent.data?.let {
            viewModel.handleEmailLink(it.toString())
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        intent?.data?.let {
            val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
            if (firebaseAuth.currentUser != null) {
                finish()
                return
            }
            viewModel.handleEmailLink(it.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start; the listeners are bound to this activity, and a failure is only
        // logged.
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingLinkData ->
                pendingLinkData?.link?.let { viewModel.handleEmailLink(it.toString()) }
            }
            .addOnFailureListener(this) { exception -> Timber.e(exception) }
    }
}
