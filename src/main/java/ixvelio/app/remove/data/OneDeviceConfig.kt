package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

/**
 * Only enableMelvoVan has a default; textDetection must be passed, and any nested field may be null.
 */
data class OneDeviceConfig(
  @SerializedName("text_detection")
  val textDetection: TextDetection?,
  @SerializedName("enable_snap_bg")
  val enableMelvoVan: Boolean? = true
) {
  data class TextDetection(
    @SerializedName("accuracy")
    val accuracy: Float?,
    @SerializedName("enable")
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
