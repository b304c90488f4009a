/*
 * Shows a video in an ExoPlayer preview and lets the user pick a trim range on a range seek bar,
 * then trims the file to that range. The player is created lazily but is touched during
 * construction, so it exists as soon as the view does. The first time the player reports READY
 * while isScrubbing is still true, onPlaybackUpdate sets the first range from 0 to at most
 * maxTrimDuration ms. Playback always restarts from trimStart, and reaching the end pauses and
 * seeks back there. Call resetPlayer when the view is no longer used, because it releases the
 * player.
 */
package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import extensions.onClick
import kotlinx.coroutines.Job
import media.outputUri
import media.trimVideoBlock
import ixvelio.app.remove.databinding.EnhancerViewTrimmerBinding
import app.trimmer.TimeFormatter
import app.trimmer.TrimmerHolder
import ui.RoundedOutlineProvider
import ui.dpToPx
import kotlin.math.min

/** Trims a video by using a [EnhancerViewTrimmerBinding.rangeSeekBar]. */
class VideoTrimmerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs, 0) {
    @JvmField val binding: EnhancerViewTrimmerBinding

    init {
        binding = EnhancerViewTrimmerBinding.inflate(LayoutInflater.from(context), this, true)
    }

    @set:JvmName("assignVideoUri") var videoUri: Uri? = null
    /**
     * Must be declared before the second init block, because that block reads player and property
     * initializers run in declaration order.
     */
    val playerLazy = lazy { ExoPlayer.Builder(context).build() }
    private val player get() = playerLazy.value

    var trimStart = 0L
    var trimEnd = 0L

    /**
     * Starts true so that only the first READY state sets the initial range. onPlaybackUpdate then
     * sets it to false, and later READY states are ignored.
     */
    var isScrubbing: Boolean = true
    var maxTrimDuration = 15_000L
    /**
     * When true, the tooltip is shown once on the first READY, and only if the video is longer
     * than maxTrimDuration.
     */
    var tooltipPending: Boolean = false
    var progressJob: Job? = null

    init {
        binding.videoLoader.player = player
        player.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                when (playbackState) {
                    Player.STATE_READY -> if (isScrubbing) onPlaybackUpdate()
                    Player.STATE_ENDED -> restartFromStart()
                }
            }
        })
        setupListeners()
        // Round the corners of the video preview.
        binding.videoLoader.outlineProvider = RoundedOutlineProvider(dpToPx(8f))
        binding.videoLoader.clipToOutline = true
    }

    /**
     * Fractions are of the full duration. For example, a 40,000 ms video with a 15,000 ms limit
     * gives a range of 0 to 15,000 ms, which is 0.0 to 0.375 on the bar.
     */
    fun updateTrimRange() {
        trimStart = 0
        trimEnd = min(videoDuration, maxTrimDuration)
        binding.rangeSeekBar.setMiddleRange(
            trimStart.toFloat() / videoDuration,
            trimEnd.toFloat() / videoDuration
        )
        invalidate()
    }

    private fun setSeekBarProgressFromDuration(ms: Long) {
        binding.apply {
            // Moves the middle thumb to ms as a fraction of the duration. The time label shows the
            // player's current position, not ms.
            rangeSeekBar.setMiddleThumbValue(ms.toFloat() / videoDuration)
            textTimeSelection.text = TimeFormatter.formatTime(player.currentPosition)
        }
    }

    fun setupListeners() {
        binding.apply {
            rangeSeekBar.onTrimmerChangeListeners.add(TrimmerHolder(this@VideoTrimmerView))
            iconVideoPlay.onClick { togglePlayback() }
            videoLoader.onClick { togglePlayback() }
            // The selected state is flipped before onVolumeToggle reads it, so a selected icon
            // means the sound is on.
            icVolume.onClick {
                it.isSelected = !it.isSelected
                onVolumeToggle(it)
            }
            icCloseTooltip.onClick { layoutToolTip.visibility = View.GONE }
        }
    }

    /**
     * Preparing the player here leads to the READY callback that sets the initial trim range.
     */
    fun setVideoUri(uri: Uri) {
        videoUri = uri
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
        binding.timeLineView.setVideo(uri)
    }

    fun seekTo(value: Long) {
        player.seekTo(value)
        setSeekBarProgressFromDuration(value)
    }

    // Actual video duration in milliseconds.
    private val videoDuration get() = player.duration.takeIf { it >= 0 } ?: 0L

    suspend fun trimVideo(): Uri? {
        // Return original video when trim range matches the video length.
        return if (trimEnd - trimStart == player.duration) {
            videoUri
        } else trimVideoBlock(
            startMs = trimStart,
            endMs = trimEnd,
            inputPath = videoUri?.path ?: "",
            outputFile = outputUri(context).path
        )
    }

    companion object {
        @JvmStatic fun getPlayerOf(view: VideoTrimmerView): Player = view.player

        @JvmStatic fun onSeekPositionChanged(view: VideoTrimmerView, ms: Long) = view.setSeekBarProgressFromDuration(ms)

        internal fun VideoTrimmerView.onVolumeToggle(view: View) {
            if (view.isSelected) player.volume = 1f else player.volume = 0f
        }

        @JvmStatic fun VideoTrimmerView.onPlaybackUpdate() {
            isScrubbing = false
            // The tooltip appears only when the video is longer than maxTrimDuration, so it never
            // shows for clips that already fit.
            if (tooltipPending && maxTrimDuration < player.duration) {
                binding.layoutToolTip.setVisibility(View.VISIBLE)
                tooltipPending = false
            }
            setupListeners()
            updateTrimRange()
            binding.textTimeSelection.text = TimeFormatter.formatTime(player.currentPosition)
        }

        @JvmStatic fun VideoTrimmerView.restartFromStart() {
            pausePlayer()
            seekTo(trimStart)
        }

        internal fun VideoTrimmerView.togglePlayback() {
            if (player.isPlaying) player.pause() else {
                // Before playing, a position outside [trimStart, trimEnd) is moved to trimStart.
                // For example, with a range of 2,000 to 17,000 ms and the position at 17,000,
                // playback resumes from 2,000.
                if (player.currentPosition >= trimEnd || player.currentPosition < trimStart)
                    seekTo(trimStart)
                player.play()
            }
        }
    }

    fun pausePlayer() {
        player.pause()
    }

    /**
     * After release the player must not be used again, yet playerLazy keeps this same released
     * instance.
     */
    fun resetPlayer() {
        player.stop()
        player.release()
    }
}
