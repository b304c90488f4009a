package app.ui3

import ixvelio.app.remove.network.model.CustomResult
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Runs an API call and wraps its outcome: the body on success, else an error with the code the
 * view models map (1600 no connection, 1500 timeout, 1400 any other failure).
 */
suspend fun <T> safeApiCall(call: suspend () -> Response<T>): CustomResult<T> =
    try {
        val response = call()
        val body = response.body()
        if (response.isSuccessful && body != null) {
            CustomResult.Success(body)
        } else {
            CustomResult.Error(
                1400,
                HttpException(response),
                response.code(),
                response.headers()["Retry-After"]?.toLongOrNull(),
                response.errorBody()?.string(),
            )
        }
    } catch (e: SocketTimeoutException) {
        CustomResult.Error(1500, e)
    } catch (e: IOException) {
        CustomResult.Error(1600, e)
    } catch (e: Exception) {
        CustomResult.Error(1400, e)
    }
