/*
 * Fetches user info for the uid and syncs subscription state only when the "sign_in_firebase" auth
 * instance has a non-null f.
 */
package app.account

import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import ixvelio.app.remove.network.model.UserInfo

internal suspend fun syncUserCoroutine(viewModel: ProfileViewModel) {
    // A null uid becomes an empty string and is still passed to fetchUserInfo.
    val uid = viewModel.userRepository.waitForTimeout() ?: ""
    // Without user info there is nothing to sync, so the function returns early.
    val info: UserInfo = viewModel.userRepository.fetchUserInfo(uid) ?: return
    val firebaseAuth = FirebaseAuth.getInstance(FirebaseApp.getInstance("sign_in_firebase"))
    if (firebaseAuth.f != null) {
        viewModel.userRepository.syncSubscriptionState(info, uid)
    }
}
