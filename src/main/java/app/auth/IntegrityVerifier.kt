/*
 * Posts the integrity token as the form field payload and receives an access token with its
 * expiry.
 */
package app.auth

import retrofit2.Response
import retrofit2.http.*
import ixvelio.app.remove.network.model.TokenResponse

interface IntegrityVerifier {
    @FormUrlEncoded
    @POST("integrity-service/v1/verify")
    suspend fun verifyIntegrity(
        @Field("payload") payload: String
    ): Response<TokenResponse>
}
