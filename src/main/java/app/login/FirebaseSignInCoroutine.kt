package app.login

import android.app.Activity
import com.google.android.gms.common.util.DefaultClock
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.OAuthProvider
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.tasks.await

internal suspend fun FirebaseSignInCoroutine(activity: Activity, viewModel: LoginViewModel) {
    try {
        val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
        val cachedResultContainer = firebaseAuth.n.a

        // Kiểm tra kết quả đăng nhập đã lưu (trong vòng 1 tiếng)
        val isTokenValid = cachedResultContainer.let {
            // A cached result counts as reusable only if it is less than 3600000 ms (one hour) old
            // and holds an actual result.
            val elapsedSinceLastRefresh = DefaultClock.getInstance().currentTimeMillis() - it.b
            if (elapsedSinceLastRefresh < 3600000L) {
                // Nếu còn hạn, kiểm tra xem đã có giá trị trả về thực tế chưa
                it.a?.result != null
            } else {
                false
            }
        }

        // Chưa có kết quả -> mở đăng nhập qua nhà cung cấp
        run {

            // The cast requires signInLinkLazy to yield the builder from authFactory.
            val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
            val appleProvider = viewModel.signInLinkLazy.value as OAuthProvider.Builder
            val registeredAuthResult = if (isTokenValid) {
                cachedResultContainer.a!!.result
            } else {
                val authPendingTask = firebaseAuth.startActivityForSignInWithProvider(activity, appleProvider.build())
                authPendingTask.await() // Chỉ đợi kết quả khi cần login
            }

            val authResult = registeredAuthResult
            // Kiểm tra xem SignIn có thành công không (result có null không)
            val result = authResult.I()
            // A null result means the sign-in did not complete, so the session is cleared.
            if(result == null) {
                viewModel.signOut()
                return
            }
            viewModel.uiStateFlow.update { it.copy(isLoading = true, isLoginFailed = false, isLoggedIn = false) }
            val user = viewModel.userRepository.waitForTimeout()
            // With no user after the timeout, an empty uid is passed on and the fetch then decides
            // the outcome.
            val uid = user ?: ""
            val networkResult = viewModel.userRepository.fetchUserInfo(uid)
            networkResult?.let {
                viewModel.updateUserInfo(it, uid)
                return
            }
            // Reached only when no user info came back.
            viewModel.signOut()

        }

    } catch (e: Exception) {
        // Any failure, including cancellation of the provider screen, ends in sign-out, so no
        // partial login state is left.
        viewModel.signOut()
    }
}
