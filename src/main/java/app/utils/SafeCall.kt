package app.utils

import ixvelio.app.remove.network.model.CustomResult
import java.io.IOException
import java.net.SocketTimeoutException

/**
 * Runs a call that already yields a CustomResult and turns a thrown failure into an error with
 * the codes the view models map (1600 no connection, 1500 timeout, 1400 any other failure).
 */
suspend fun <T> safeCall(call: suspend () -> CustomResult<T>): CustomResult<T> =
    try {
        call()
    } catch (e: SocketTimeoutException) {
        CustomResult.Error(1500, e)
    } catch (e: IOException) {
        CustomResult.Error(1600, e)
    } catch (e: Exception) {
        CustomResult.Error(1400, e)
    }
