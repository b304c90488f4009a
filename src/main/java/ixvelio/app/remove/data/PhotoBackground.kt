/*
 * Holds one background image's category, name and URLs as Gson reads them; every JSON-mapped text
 * field may be null.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class PhotoBackground(
  @SerializedName("category")
  val category: String?,
  @SerializedName("name")
  val name: String?,
  @SerializedName("thumbnail_url")
  val thumbnailUrl: String?,
  @SerializedName("url")
  val url: String?,
  val isFromLocal: Boolean = false,
)
