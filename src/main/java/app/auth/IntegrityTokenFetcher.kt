/*
 * Obtains a Play Integrity token in two suspending steps: it first prepares a
 * StandardIntegrityTokenProvider, then asks that provider for a token tied to a request hash built
 * from the package name, a fixed version string and the current time. Each step wraps a Play
 * Services Task in suspendCancellableCoroutine and hands the continuation to listener objects, so
 * the coroutine stays suspended until they resume it. A new manager and provider are prepared on
 * every fetchToken call.
 */
package app.auth

import android.content.Context
import android.util.Base64
import app.paging.internal.ActionDispatcher
import com.google.android.play.core.integrity.IntegrityManagerFactory
import com.google.android.play.core.integrity.StandardIntegrityManager
import com.google.android.play.core.integrity.StandardIntegrityManager.PrepareIntegrityTokenRequest
import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenRequest
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import ev.c_2
import kotlinx.coroutines.suspendCancellableCoroutine
import ixvelio.app.remove.melvovan.screen.editor.main.menu.main.SuccessCallbackAdapter

class IntegrityTokenFetcher(private val context: Context) {

    suspend fun fetchToken(): String {
        val integrityTokenProvider: StandardIntegrityManager.StandardIntegrityTokenProvider? =
            suspendCancellableCoroutine { continuation ->
                IntegrityManagerFactory
                    .createStandard(context)
                    .prepareIntegrityToken(
                        PrepareIntegrityTokenRequest
                            .builder()
                            .setCloudProjectNumber(0L)
                            .build()
                    )
                    .addOnSuccessListener(SuccessCallbackAdapter(TokenSuccessListener(continuation)))
                    .addOnFailureListener(IntegrityFailureListener(continuation))
            }
        // Without a provider, an empty string is returned instead of null or an error, so callers
        // can receive a blank token and pass it on.
        if (integrityTokenProvider == null) {
            return ""
        }
        // The request hash is the Base64 form of a JSON with package name, app version and timestamp.
        val standardIntegrityTokenRequest =
            StandardIntegrityTokenRequest.builder().setRequestHash(JsonObject().apply {
                // A null package name is stored as JSON null rather than dropping the key.
                add("package_name", context.packageName?.let { packageName -> JsonPrimitive(packageName) } ?: JsonNull.INSTANCE)
                add("version", JsonPrimitive("7.2.5"))
                // The millisecond timestamp gives each call a different hash.
                add("timestamp", JsonPrimitive(System.currentTimeMillis()))
            }.toString().toByteArray(charset = Charsets.UTF_8).run {
                // Base64.DEFAULT wraps long output and appends a newline, and that exact text,
                // newlines included, becomes the request hash.
                Base64.encodeToString(this, Base64.DEFAULT)
            }.also {
                c_2.a.i("LogService")
                c_2.a.a(it)
            }).build()

        return suspendCancellableCoroutine { continuation ->
            integrityTokenProvider
                .request(standardIntegrityTokenRequest)
                .addOnSuccessListener(SuccessCallbackAdapter(VerdictSuccessListener(continuation)))
                .addOnFailureListener(ActionDispatcher(continuation, 1))
        }
    }
}
