/*
 * Holds the video enhancer settings that Gson maps from JSON keys, with built-in defaults such as
 * a 15 second free limit and a 600 second pro limit. The duration and concurrent-task limits are
 * chosen on each read from IxveLioPrefs.isPro(). A shared default instance holds all the built-in
 * values.
 */
package ixvelio.app.remove.data

import app.lifecycle.IxveLioPrefs
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor, and Gson keeps these
 * defaults for any keys absent from the JSON.
 */
data class VideoEnhancerConfig(
    @SerializedName("free_max_duration_second")
    val freeMaxDuration: Int? = 15,
    @SerializedName("pro_max_duration_second")
    val proMaxDuration: Int? = 600,
    @SerializedName("task_check_repeat_times")
    val taskCheckRepeatTime: Int? = 100,
    @SerializedName("task_check_interval_second")
    val taskCheckInterval: Int? = 10,
    @SerializedName("valid_time_to_check_result_minute")
    val validTimeCheckResult: Int? = 60,
    @SerializedName("expired_after_minute")
    val expiredAfterMinute: Int? = 60,
    @SerializedName("time_show_tooltip")
    val timeShowTooltip: Int? = 3,
    @SerializedName("onboarding_video_path")
    val onboardingVideoPath: String? = null,
    @SerializedName("video_picker_sample")
    val videoPickerSample: List<String>? = null,
    @SerializedName("limit_resolution")
    val limitResolution: Boolean? = false,
    @SerializedName("free_max_concurrent_task")
    val freeMaxVideo: Int? = 1,
    @SerializedName("premium_max_concurrent_task")
    val premiumMaxVideo: Int? = 1,
    @SerializedName("always_pick_new_video")
    val alwaysPickNewVideo: Boolean? = false,

    @SerializedName("trim_command")
    val trimCommand: String? = null,
) {
    /**
     * Resolved on every read, so a change in IxveLioPrefs.isPro() takes effect without rebuilding the
     * config. Null when the matching JSON field is explicitly null.
     */
    val maxDuration: Int?
        get() {
            // With the defaults, a pro user gets 600 seconds and a free user gets 15.
            return if (IxveLioPrefs.isPro()) proMaxDuration else freeMaxDuration
        }

    val maxVideo: Int?
        get() {
            // Both defaults are 1, so pro status changes the result only when the JSON sets the
            // two fields differently.
            return if (IxveLioPrefs.isPro()) premiumMaxVideo else freeMaxVideo
        }

    companion object {
        @JvmField
        val default = VideoEnhancerConfig()
    }
}
