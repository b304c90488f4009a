/*
 * Carries profile-photo settings read by Gson: a size limit, background colours as hex strings,
 * and print sizes. Each has a default for when the object is built in code. The dimension getter
 * raises the limit to at least 600 and keeps null as null.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName
import kotlin.math.max

data class ProfilePhotoConfig(
  @SerializedName("max_dimension")
  val maxDimension: Int? = 1200,
  @SerializedName("colors")
  val colors: List<String>? = listOf("#FFFFFF", "#0051EE", "#7FAAFA", "#000000", "#AEAEB6"),
  @SerializedName("ratios")
  val ratios: List<ProfilePhotoRatio>? = listOf(
    ProfilePhotoRatio(width = "2", height = "2", unit = "in"),
    ProfilePhotoRatio(width = "1.5", height = "1.5", unit = "in"),
    ProfilePhotoRatio(width = "4", height = "6", unit = "cm"),
    ProfilePhotoRatio(width = "3.5", height = "4.5", unit = "cm"),
    ProfilePhotoRatio(width = "2", height = "3", unit = "cm"),
    ProfilePhotoRatio(width = "3.5", height = "3.5", unit = "cm"),
    ProfilePhotoRatio(width = "3", height = "4", unit = "cm"),
    ProfilePhotoRatio(width = "5", height = "7", unit = "cm"),
    ProfilePhotoRatio(width = "3.3", height = "4.8", unit = "cm"),
    ProfilePhotoRatio(width = "4", height = "5", unit = "cm"),
    ProfilePhotoRatio(width = "3.6", height = "4.7", unit = "cm")
  )
) {
  /**
   * For example, 400 gives 600 and 1200 stays 1200.
   */
  val dimension get() = maxDimension?.let { max(600, it) }

  /**
   * Width and height stay strings, so decimals such as "1.5" keep their written form.
   */
  data class ProfilePhotoRatio(
    @SerializedName("width")
    val width: String,
    @SerializedName("height")
    val height: String,
    @SerializedName("unit")
    val unit: String,
  ) {
    /**
     * Joins the strings as written, so width 3.5, height 4.5 and unit cm give "3.5x4.5cm", with no
     * number parsing.
     */
    val text get() = "${width}x$height$unit"
  }
}
