package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName as JsonFieldName

data class PremiumPlan(
  @JsonFieldName("product_id")
  val productId: String?,
  @JsonFieldName("discount")
  val discount: String?,
  @JsonFieldName("is_best")
  val isBest: Boolean?,
  @JsonFieldName("is_open_app_popup")
  val isOpenAppPopup: Boolean?,
  @JsonFieldName("index")
  val index: Int,
  /* Whether to show this plan */
  @JsonFieldName("show")
  val show: Boolean,
  @JsonFieldName("type")
  val type: String,
  @JsonFieldName("show_at_save_options")
  val shouldShowAtSaveOptions: Boolean?,
) {
  /**
   * Matching ignores case, so "Lifetime" and "LIFETIME" both count; any other type is neither
   * in-app nor subscription.
   */
  val isInApp get() = type.equals("lifetime", ignoreCase = true)
  val isSubscription get() = type.equals("subscription", ignoreCase = true)
}
