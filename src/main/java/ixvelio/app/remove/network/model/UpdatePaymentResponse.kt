package ixvelio.app.remove.network.model

import json.JsonFieldName

/**
 * The Kotlin name updateUrl differs from its JSON key "update_payment_method"; rename only the
 * annotation's string.
 */
data class UpdatePaymentResponse(
    @JsonFieldName("update_payment_method") val updateUrl: String?,
)
