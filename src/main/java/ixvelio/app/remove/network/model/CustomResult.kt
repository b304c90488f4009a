/*
 * Models an outcome as either Success, which wraps a value, or Error, which carries a numeric
 * code, the exception, and an optional status code, retry delay and raw body. Because T is
 * covariant and Error extends CustomResult<Nothing>, a single Error value fits any
 * CustomResult<T>. Being sealed, the class lets a when over Success and Error be exhaustive.
 */
package ixvelio.app.remove.network.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken

sealed class CustomResult<out T> {

    data class Success<out T>(
        val data: T
    ): CustomResult<T>() {

        override fun toString(): String {
            return "Success(data=$data)"
        }
    }

    data class Error(
        val errorCode: Int,
        val exception: Exception,
        val statusCode: Int? = null,
        val retryAfter: Long? = null,
        val errorBody: String? = null
    ): CustomResult<Nothing>() {

        // Parses the error body as JSON; null when it cannot be read.
        val errorMessage: ErrorMessage?
            get() {
                // This is recomputed with a new Gson instance on every access, so cache the value
                // if it is read repeatedly.
                return try {
                    Gson().fromJson<ErrorMessage>(
                        errorBody,
                        object : TypeToken<ErrorMessage>() {}.type
                    )
                } catch (e: Exception) {
                    null
                }
            }

        override fun toString(): String {
            return "Error(errorCode=$errorCode, exception=$exception, statusCode=$statusCode, retryAfter=$retryAfter, errorBody=$errorBody)"
        }
    }

    data class ErrorMessage(
        @SerializedName("error")
        val message: String?,

        @SerializedName("error_code")
        val errorCode: Int?
    )
}
