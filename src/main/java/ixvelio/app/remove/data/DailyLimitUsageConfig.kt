/*
 * Maps Gson JSON keys to daily usage counters per service.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class DailyLimitUsageConfig(
    @SerializedName("enhance_video")
    val enhanceVideo: Int? = null,
    @SerializedName("editor_preview")
    val editorPreview: Int? = null,
    @SerializedName("limit_usage_services")
    val limitUsageServices: Set<String>?
) {
    fun getCounter(service: String): Int? {
        // Names other than "enhance_video", unknown ones included, return editorPreview; absent
        // JSON fields give null.
        return when (service) {
            "enhance_video" -> enhanceVideo
            else -> editorPreview
        }
    }
}
