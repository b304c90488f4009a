package common

import app.ui3.safeApiCall
import ixvelio.app.remove.network.model.CustomResult
import retrofit2.Response

/** safeApiCall for the start-up calls, which hand back their Retrofit Response untyped. */
@Suppress("UNCHECKED_CAST")
suspend fun execute(call: suspend () -> Any?): CustomResult<Any?> = safeApiCall { call() as Response<Any?> }
