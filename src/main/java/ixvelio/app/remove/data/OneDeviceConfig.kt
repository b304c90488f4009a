package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Only enableMelvoVan has a default; textDetection must be passed, and any nested field may be null.
 */
data class OneDeviceConfig(
  @JsonFieldName("text_detection")
  val textDetection: TextDetection?,
  @JsonFieldName("enable_snap_bg")
  val enableMelvoVan: Boolean? = true
) {
  data class TextDetection(
    @JsonFieldName("accuracy")
    val accuracy: Float?,
    @JsonFieldName("enable")
    val enable: Boolean?
  )

  companion object {
    /**
     * Exposed as a static field so Java callers can read it directly.
     */
    @JvmField
    val default = OneDeviceConfig(
      TextDetection(accuracy = 0.5f, enable = true)
    )
  }
}
