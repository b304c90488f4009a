package app.auth

import callbacks.BooleanCallback
import com.google.android.play.core.integrity.StandardIntegrityManager
import kotlinx.coroutines.CancellableContinuation

/**
 * First step of IntegrityTokenFetcher: resumes the waiting fetch with the prepared token provider.
 */
class TokenSuccessListener(
    private val continuation: CancellableContinuation<StandardIntegrityManager.StandardIntegrityTokenProvider?>,
) : BooleanCallback {
    override fun invoke(p1: Any?) {
        continuation.resumeWith(Result.success(p1 as StandardIntegrityManager.StandardIntegrityTokenProvider?))
    }
}
