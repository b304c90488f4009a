package app.auth

import callbacks.BooleanCallback
import com.google.android.play.core.integrity.StandardIntegrityManager
import kotlinx.coroutines.CancellableContinuation

/**
 * Second step of IntegrityTokenFetcher: resumes the waiting fetch with the integrity token text.
 */
class VerdictSuccessListener(
    private val continuation: CancellableContinuation<String>,
) : BooleanCallback {
    override fun invoke(p1: Any?) {
        continuation.resumeWith(Result.success((p1 as StandardIntegrityManager.StandardIntegrityToken).token()))
    }
}
