/*
 * Holds one day's usage counts per service, read from JSON.
 */
package ixvelio.app.remove.data

import com.google.gson.annotations.SerializedName

data class SaveCounter(
    @SerializedName("day") val day: Long,
    @SerializedName("editor_preview") val editorPreview: Int? = 0,
    @SerializedName("enhance_video") val enhanceVideo: Int? = 0
) {
    /**
     * Any unknown service name falls back to the editor_preview count, and a null count reads as
     * 0; for example, getCounter("other") with editorPreview 3 returns 3.
     */
    fun getCounter(service: String): Int {
        return when {
            service == "enhance_video" -> enhanceVideo ?: 0
            service == "editor_preview" -> editorPreview ?: 0
            else -> editorPreview ?: 0
        }
    }
}
