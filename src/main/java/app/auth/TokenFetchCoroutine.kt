/*
 * Exchanges an integrity token for an access token that expires.
 */
package app.auth

import app.model.AuthenticationToken2
import ev.c_2
import java.util.concurrent.TimeUnit

/**
 * Returns null when anything throws or when a non-2xx response has no body.
 */
internal suspend fun TokenManager.fetchAccessToken(): AuthenticationToken2? {
    return try {
        accessTokenService.verifyIntegrity(integrityProvider.fetchToken()).body()?.let {
            // Seconds become milliseconds: an expiry of 3600 becomes 3600000.
            AuthenticationToken2(it.token, TimeUnit.SECONDS.toMillis(it.expiredAtInSeconds))
        }
    } catch (e: Exception) {
        c_2.a.f(e)
        null
    }
}
