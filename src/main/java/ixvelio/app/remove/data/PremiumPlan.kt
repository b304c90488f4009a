/*
 * Describes one purchasable plan read from JSON by Gson. Its kind comes from case-insensitive
 * checks on type, so a type matching neither word counts as neither in-app nor subscription.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class PremiumPlan(
  @SerializedName("product_id")
  val productId: String?,
  @SerializedName("discount")
  val discount: String?,
  @SerializedName("is_best")
  val isBest: Boolean?,
  @SerializedName("is_open_app_popup")
  val isOpenAppPopup: Boolean?,
  @SerializedName("index")
  val index: Int,
  /* Whether to show this plan */
  @SerializedName("show")
  val show: Boolean,
  @SerializedName("type")
  val type: String,
  @SerializedName("show_at_save_options")
  val shouldShowAtSaveOptions: Boolean?,
) {
  /**
   * True for "lifetime" in any letter case, such as "Lifetime" or "LIFETIME".
   */
  val isInApp get() = type.equals("lifetime", ignoreCase = true)
  val isSubscription get() = type.equals("subscription", ignoreCase = true)
}
