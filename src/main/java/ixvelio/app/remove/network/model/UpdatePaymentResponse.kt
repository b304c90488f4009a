/*
 * Gson maps the "update_payment_method" key to updateUrl, which is null when absent.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class UpdatePaymentResponse(
    @SerializedName("update_payment_method") val updateUrl: String?,
)
