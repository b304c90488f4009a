package apicall

import ixvelio.app.remove.network.model.CustomResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/** Runs an API call on the IO dispatcher and wraps its outcome (see app.ui3.safeApiCall). */
suspend fun <T> launchIO(call: suspend () -> Response<T>): CustomResult<T> =
    withContext(Dispatchers.IO) { app.ui3.safeApiCall(call) }
