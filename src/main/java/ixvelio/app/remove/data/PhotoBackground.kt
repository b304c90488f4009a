package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * isFromLocal has no JSON name and defaults to false, so parsed backgrounds count as remote.
 */
data class PhotoBackground(
  @JsonFieldName("category")
  val category: String?,
  @JsonFieldName("name")
  val name: String?,
  @JsonFieldName("thumbnail_url")
  val thumbnailUrl: String?,
  @JsonFieldName("url")
  val url: String?,
  val isFromLocal: Boolean = false,
)
