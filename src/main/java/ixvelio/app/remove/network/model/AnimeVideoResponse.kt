package ixvelio.app.remove.network.model

import com.google.gson.annotations.SerializedName
import com.mbridge.msdk.scheme.report.pS.ylESddaTzn

/**
 * Fields are nullable; Gson leaves null any key the response omits.
 */
data class AnimeVideoResponse(
    @SerializedName("image_id")
    val imageId: String?,

    @SerializedName("output_video_url")
    val videoUrl: String?
) {
    /**
     * Overrides the generated toString; the returned text has no separator between imageId and the
     * constant.
     */
    override fun toString(): String {
        // The separator before the video URL comes from a shared string constant.
        return "AnimeVideoResponse(imageId=" + imageId + ylESddaTzn.tcuvNlbmiX + videoUrl + ")"
    }

}
