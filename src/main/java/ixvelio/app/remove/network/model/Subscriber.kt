/*
 * Gson maps the snake_case JSON keys of a subscriber record onto these fields; each one is
 * nullable, so a missing key leaves null.
 */
package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName

data class Subscriber(
    @SerializedName("expires_date") val expireDate: Long?,
    @SerializedName("start_date") val startDate: Long?,
    @SerializedName("subscription_id") val subscriptionId: String?,
    @SerializedName("subscription_plan_id") val subscriptionPlanId: String?,
    @SerializedName("update_url") val updateUrl: String?,
)
