package app.auth

import app.model.AuthenticationToken2
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Gets the integrity access token that AuthHeaderInterceptor sends as X-INTEGRITY-TOKEN: a Play
 * Integrity token from the token manager's fetcher, exchanged at the integrity service. A failed
 * exchange gives null. The service's "exp" is in seconds; the token keeps it in milliseconds, as
 * the interceptor compares it with the current time in milliseconds.
 */
class IntegrityTokenTask(
    private val tokenManager: TokenManager,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> AuthenticationToken2? {
    override suspend fun invoke(scope: CoroutineScope): AuthenticationToken2? {
        val payload = tokenManager.integrityProvider.fetchToken()
        val body = tokenManager.accessTokenService.verifyIntegrity(payload).body() ?: return null
        return AuthenticationToken2(body.token, TimeUnit.SECONDS.toMillis(body.expiredAtInSeconds))
    }
}
