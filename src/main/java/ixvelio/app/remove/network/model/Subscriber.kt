package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Every field is nullable, so a response missing any of these keys still maps; callers must handle
 * each absent value.
 */
data class Subscriber(
    @JsonFieldName("expires_date") val expireDate: Long?,
    @JsonFieldName("start_date") val startDate: Long?,
    @JsonFieldName("subscription_id") val subscriptionId: String?,
    @JsonFieldName("subscription_plan_id") val subscriptionPlanId: String?,
    @JsonFieldName("update_url") val updateUrl: String?,
)
