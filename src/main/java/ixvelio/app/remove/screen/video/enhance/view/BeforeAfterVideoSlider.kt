/*
 * Shows two videos stacked in one zoomable frame and reveals them side by side, split at a movable
 * line, so before and after footage can be compared. Two players from playerManager feed the
 * before and after views. A seek bar sets the split point, which clips both panes and the after
 * view. A Material slider seeks both players together on a seconds scale. Zoom engine updates
 * re-centre the panes, size the seek bar and panes to the zoomed content width, and re-run the
 * clip once layout settles. The mode setter picks which player is heard and where the split
 * starts, and it reads binding, so it must run after init builds it.
 */
package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.SeekBar
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.view.isVisible
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView

import com.google.android.material.slider.Slider
import com.otaliastudios.zoom.ZoomEngine

import app.trimmer.PlayerSelector
import app.trimmer.SliderListener
import app.trimmer.SliderMode
import app.trimmer.TimeFormatter

import databinding.VideoBeforeAfterSliderLayoutBinding

import extensions.setOnClick

import kotlin.coroutines.CoroutineContext
import kotlin.math.abs

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import media.setMediaSource

import ixvelio.app.remove.R
import ixvelio.app.remove.customview.SnapZoomLayout
import ixvelio.app.remove.customview.UnSeekableSeekBar

import timber.log.Timber

import ui.getViewScope

/**
 * Acts as its own coroutine scope and zoom listener; playback, seeking and clipping all go through
 * the two players that playerManager holds.
 */
class BeforeAfterVideoSlider(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs), ZoomEngine.Listener, CoroutineScope {


    /**
     * Built by hand in init from views found by ID; every other member reads the layout through
     * it, so nothing may touch it before init assigns it.
     */
    @JvmField var binding: VideoBeforeAfterSliderLayoutBinding

    /**
     * The initial value is stored without running the setter; the setter's work first happens when
     * init assigns COMPARE. The setter moves sound and the player listener between the two players
     * and moves the split. With max 100, the first ordinal gives progress 100, the second 50 and
     * the third 0.
     */
    var mode = SliderMode.ORIGIN
        set(option) {
            field = option
            // The slider group is visible only in COMPARE mode.
            binding.groupSlider.isVisible = field == SliderMode.COMPARE
            playerManager.mode = option
            // The first ordinal mutes playerB and makes playerA audible; the others do the
            // reverse. A selected icVolume means muted, so in that case the audible player still
            // gets volume 0. Each branch removes the listener from the player being silenced and
            // adds the matching listener to the other player.
            when (option.ordinal) {
                0 -> {
                    playerManager.playerB.run {
                        removeListener(playerManager.leftListener)
                        setVolume(0f)
                    }
                    playerManager.playerA.run {
                        addListener(playerManager.rightListener)
                        val volume = if (binding.icVolume.isSelected) 0f else 1f
                        setVolume(volume)
                    }
                }

                1, 2 -> {
                    playerManager.playerA.run {
                        removeListener(playerManager.rightListener)
                        setVolume(0f)
                    }
                    playerManager.playerB.run {
                        addListener(playerManager.leftListener)
                        val volume = if (binding.icVolume.isSelected) 0f else 1f
                        setVolume(volume)
                    }
                }

                else -> {}
            }
            // Setting progress fires the seek bar listener set in init and so re-clips the panes.
            // If progress already has that value, SeekBar reports no change and the clip stays as
            // it is.
            when (option.ordinal) {
                0 -> {
                    binding.seekbar.progress = binding.seekbar.max
                }

                1 -> {
                    binding.seekbar.progress = binding.seekbar.max / 2
                }

                2 -> {
                    binding.seekbar.progress = 0
                }

                else -> {}
            }
        }

    /**
     * Resolved through playerManager.selectPlayer() on every read, so the result may change after
     * mode changes. The duration, position and play state shown in the UI come from it.
     */
    private val currentPlayer: ExoPlayer
        get() {
           return playerManager.selectPlayer()
        }
    /**
     * Zero until the container has been measured, so every position derived from it collapses to
     * the left edge before the first layout.
     */
    private val mainViewMeasureWidth : Int
        get() = binding.mainViewContainer.measuredWidth

    /**
     * Created on first access. init touches it when binding the player views, so the players exist
     * before the mode setter runs.
     */
    val playerManager: PlayerSelector by lazy {
        PlayerSelector(context, app.trimmer.ViewActionListener(this, 0), app.trimmer.ViewActionListener(this, 0))
    }
    /**
     * Holds the latest deferred re-clip started by onUpdate. Each update cancels the previous one,
     * so only the newest runs.
     */
    var scrollJob: Job? = null
    /**
     * Set by togglePlayback to the loop that moves the timeline slider, and cancelled when
     * playback stops.
     */
    private var playbackJob: Job? = null
    @JvmField var loaded = true

    /**
     * Each read builds a fresh SupervisorJob, so coroutines launched through this scope have no
     * common parent and are not cancelled together.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + SupervisorJob()


    fun getListener(): SliderListener? {
        return null
    }

    fun setListener(listener: SliderListener?) {
    }

    /**
     * Called with false when setSources starts loading both clips, and with true from
     * onVideoReady.
     */
    var loadVideoCompleteListener: ((Boolean) -> Unit)? = null

    init {
        // Inflated without attaching, then added by hand, so the layout root becomes the single
        // child of this RelativeLayout.
        val view = LayoutInflater.from(context).inflate(R.layout.video_before_after_slider_layout, this@BeforeAfterVideoSlider, false)
        addView(view)
        val viewAfterImageViewId = view.findViewById<PlayerView>(R.id.after_image_view_id)
        // Each required view is looked up by ID; a missing one fails construction with an
        // exception that names the resource.
        if (viewAfterImageViewId == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.after_image_view_id)))
        val viewAfterPlaceholder = view.findViewById<ImageView>(R.id.after_placeholder)
        if (viewAfterPlaceholder == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.after_placeholder)))
        val viewBeforeImageViewId = view.findViewById<PlayerView>(R.id.before_image_view_id)
        if (viewBeforeImageViewId == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.before_image_view_id)))
        val flAfter = view.findViewById<FrameLayout>(R.id.flAfter)
        if (flAfter == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.flAfter)))
        val flBefore = view.findViewById<FrameLayout>(R.id.flBefore)
        if (flBefore == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.flBefore)))
        val groupSlider = view.findViewById<Group>(R.id.groupSlider)
        if (groupSlider == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.groupSlider)))
        val imgPlayPause = view.findViewById<ImageView>(R.id.ic_play_pause)
        if (imgPlayPause == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ic_play_pause)))
        val imageView = view.findViewById<ImageView>(R.id.ic_volume)
        if (imageView == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.ic_volume)))
        val llContainer = view.findViewById<LinearLayout>(R.id.layout_player_controller)
        if (llContainer == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.layout_player_controller)))
        val layoutRoot = view.findViewById<ConstraintLayout>(R.id.main_view_container)
        if (layoutRoot == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.main_view_container)))
        val seekbarId = view.findViewById<UnSeekableSeekBar>(R.id.seekbar)
        if (seekbarId == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.seekbar)))
        val seekbarDivider = view.findViewById<View>(R.id.seekbarDivider)
        if (seekbarDivider == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.seekbarDivider)))
        val slider = view.findViewById<Slider>(R.id.slider)
        if (slider == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.slider)))
        val sliderTutorialAnchor = view.findViewById<View>(R.id.sliderTutorialAnchor)
        if (sliderTutorialAnchor == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.sliderTutorialAnchor)))
        val tvTime = view.findViewById<TextView>(R.id.tv_time)
        if (tvTime == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.tv_time)))
        val videoContainer = view.findViewById<FrameLayout>(R.id.video_container)
        if (videoContainer == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.video_container)))
        val viewThumb = view.findViewById<ImageView>(R.id.viewThumb)
        if (viewThumb == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.viewThumb)))
        val zoomLayout = view.findViewById<SnapZoomLayout>(R.id.zoomLayout)
        if (zoomLayout == null) throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(R.id.zoomLayout)))
        // The inflated root is cast to LinearLayout, so the layout's root must be one.
        binding = VideoBeforeAfterSliderLayoutBinding(view as LinearLayout, viewAfterImageViewId, viewAfterPlaceholder, viewBeforeImageViewId, flAfter, flBefore, groupSlider, imgPlayPause, imageView, llContainer, layoutRoot, seekbarId, seekbarDivider, slider, sliderTutorialAnchor, tvTime, videoContainer, viewThumb, zoomLayout)
        // Zoom is limited to 1x to 4x and overscroll is allowed only vertically. The second
        // setOverPinchable call leaves over-pinch off.
        zoomLayout.setMinZoom(1f)
        zoomLayout.setMaxZoom(4f)
        zoomLayout.setOverScrollHorizontal(false)
        zoomLayout.setOverScrollVertical(true)
        zoomLayout.setOverPinchable(true)
        zoomLayout.setAllowFlingInOverscroll(false)
        zoomLayout.setOverPinchable(false)
        zoomLayout.setOneFingerScrollEnabled(true)
        // Registers this view for onUpdate, which then runs on every pan or zoom of the engine.
        zoomLayout.engine.addListener(this)
        zoomLayout.engine.setFlingEnabled(true)
        // The before pane shows playerA and the after pane shows playerB; which one is heard
        // depends on mode.
        viewBeforeImageViewId.setPlayer(playerManager.playerA)
        viewAfterImageViewId.setPlayer(playerManager.playerB)
        // Every progress change, from the user or from the mode setter, re-clips the panes first
        // and then the after view.
        seekbarId.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                updateClipForProgress(progress)
                setResult(progress)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })
        imgPlayPause.setOnClick { togglePlayPause(this) }

        slider.addOnChangeListener { changedSlider, value, fromUser ->
            onSliderChanged(this, changedSlider, value, fromUser)
        }
        // onVolumeClicked reads isSelected before it is flipped, so it sees the old state. A
        // selected (muted) icon turns the sound on, and the icon then becomes unselected.
        imageView.setOnClick {
            onVolumeClicked(this, it)
            it.isSelected = !it.isSelected
        }
        videoContainer.setOnClick { togglePlayPause(this) }
        // Runs the setter only now that binding exists, because the setter reads it.
        mode = SliderMode.COMPARE
    }

    /**
     * Loads the after clip in a coroutine on this view's scope, while setSources sets the before
     * clip directly.
     */
    private fun setAfterImage(value: Uri) {
        this@BeforeAfterVideoSlider.launch {
            setMediaSource(playerManager.playerB, value)
        }
    }

    /**
     * Works out how far to clip the after view from the seek bar position and the zoomed content.
     * right is the content width past the scroll offset, with negative offsets counted as 0.
     * allowance is how much of right spills past this view's own scroll range, scaled to max. tx
     * runs from allowance at full progress up to right scaled to max at zero progress. left is
     * then width*(10000-tx)/10000.
     */
    private fun setResult(i: Int) {
        val max = binding.seekbar.max
        val root = binding.zoomLayout
        val offset = root.engine.computeHorizontalScrollOffset()
        val contentWidth = root.engine.computeHorizontalScrollRange().takeIf { it > 0 }
        val tx = if (contentWidth != null) {
            // contentWidth: tổng chiều rộng nội dung sau zoom
            val right = contentWidth - (if (offset < 0) 0 else offset)

            // allowance: lượng "tràn" còn lại cho phép dịch qua trái (giảm dần)
            val computeHorizontalScrollRange = computeHorizontalScrollRange()
            // Take content 2000, offset 500, own range 1000 and max 10000. right is 1500 and
            // allowance is 2500. Progress 5000 gives tx = 2500 + 0.5*(7500-2500) = 5000, so left
            // sits at half the width.
            val allowance = (right - computeHorizontalScrollRange) * max / contentWidth
            (if (allowance > 0) allowance else 0) + (((max - i).toFloat() / max) * ((right * max / contentWidth) - (if (allowance > 0) allowance else 0)  )).toInt()

        } else {
            // Without a positive content range, tx is 0. That sets left to the full width and
            // leaves an empty clip.
            0
        }

        // --- Vùng hiển thị gốc của after_image_view_id
        val originalRect = Rect()
        binding.afterImageViewId.getDrawingRect(originalRect)

        // --- Tạo rect clip mới (giữ nguyên top & bottom, dịch trái)
        val clippedRect = Rect(originalRect)
        val width = originalRect.width()
        clippedRect.left = (width * (10000 - tx)) / 10000
        binding.afterImageViewId.clipBounds = clippedRect
    }

    /**
     * Ignored until the current player reports a positive duration.
     */
    override fun onUpdate(engine: ZoomEngine, matrix: Matrix) {
        if (currentPlayer.duration > 0) {
            binding.apply {
                val offsetX =  engine.computeHorizontalScrollOffset()
                val contentWidth =  engine.computeHorizontalScrollRange()
                // maxTx is the scroll offset at which content narrower than the container sits
                // centred. With container 1000 and content 800, it is -100.
                val maxTx  =    (mainViewMeasureWidth - contentWidth) * -1 / 2
                // Applies when content is no wider than the container and has been dragged off
                // centre. The panes and thumb then shift by maxTx - offsetX, which both branches
                // yield. An offset of -60 against maxTx -100 gives -40, moving them 40 px left.
                if (maxTx != offsetX && contentWidth <= mainViewMeasureWidth) {
                    Timber.tag("LogService").d("overfling to the ${if (maxTx < offsetX) "left" else "right"} $offsetX $maxTx ")
                    if (maxTx < offsetX) {
                        flBefore.translationX = (maxTx - offsetX).toFloat()
                        flAfter.translationX = (maxTx - offsetX).toFloat()
                        viewThumb.translationX = seekbarDivider.translationX + ( maxTx - offsetX)
                    } else {
                        flBefore.translationX = abs(offsetX - maxTx).toFloat()
                        flAfter.translationX = (abs(offsetX - maxTx )).toFloat()
                        viewThumb.translationX = (seekbarDivider.translationX + abs(offsetX - maxTx))
                    }
                } else {
                    // Wider content, or content that is centred, gets no shift, so the thumb
                    // follows the divider alone.
                    flBefore.translationX = 0F
                    flAfter.translationX = 0F
                    viewThumb.translationX = seekbarDivider.translationX

                }
            }
            // Resizes the seek bar, then reschedules setResult after cancelling any re-clip still
            // pending from the previous update, then resizes and moves the panes.
            updateSeekBarWidth(engine)
            scrollJob?.cancel()
            scrollJob = this@BeforeAfterVideoSlider.launch {
               applyProgress(this@BeforeAfterVideoSlider)
            }

            updateViewOffsets(engine)
        }

    }

    override fun onIdle(engine: ZoomEngine) {

    }

    /**
     * Places the thumb and divider at the seek bar handle and splits the panes there. flBefore
     * keeps the part left of the split and flAfter the part right of it, both measured from
     * flAfter's width. With container 1000, seek bar 800 and progress 50 of 100, padding is 100
     * and the handle sits at 500.
     */
    fun updateClipForProgress(progress: Int) {
        binding.apply {
            val rootWidth = mainViewMeasureWidth
            val sliderPadding = (rootWidth - seekbar.measuredWidth) / 2
            val handleX = sliderPadding + ((seekbar.measuredWidth * progress / seekbar.max))
            viewThumb.translationX = (handleX).toFloat()

            seekbarDivider.translationX = viewThumb.translationX

            val originalRect = Rect()
            flAfter.getDrawingRect(originalRect)
            val clippedRect = Rect(originalRect)
            // Integer maths multiplies before dividing, so the split is truncated to a whole
            // pixel.
            clippedRect.left = (originalRect.width() * progress / seekbar.max)
            flAfter.clipBounds = clippedRect

            val undoOriginalRect = Rect()
            flBefore.getDrawingRect(undoOriginalRect)
            val undoClipRect = Rect(undoOriginalRect)
            undoClipRect.right = (originalRect.width() * progress / seekbar.max)
            flBefore.clipBounds = undoClipRect

        }
    }
    /**
     * Content narrower than the view reports a negative offset. In that case the seek bar takes
     * the content width, so its handle range matches the visible video; otherwise it fills the
     * parent.
     */
    private fun updateSeekBarWidth(cfg: ZoomEngine) {
        val seekbar = binding.seekbar
        val seekbarLp = seekbar.layoutParams as ConstraintLayout.LayoutParams
        if (cfg.computeHorizontalScrollOffset() < 0) {
            seekbarLp.width = cfg.computeHorizontalScrollRange()
        } else {
            seekbarLp.width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        // Runs setResult again 200 ms later, so it reads the engine and seek bar after the new
        // layout params have taken effect.
        postDelayed({ applyProgress(this) }, 200)

        seekbar.layoutParams = seekbarLp
    }

    /**
     * Moves both panes down by scaledPanY when it is zero or positive, and otherwise keeps them at
     * 0: scaledPanY 30 gives 30, while -30 gives 0. Pane widths follow the same rule as the seek
     * bar, so the panes, split and handle stay aligned.
     */
    private fun updateViewOffsets(cfg: ZoomEngine) {
        val scrollY = (-cfg.scaledPanY).toInt()
        val offsetY = if (scrollY > 0) 0 else abs(scrollY)
        binding.apply {
            flAfter.translationY = offsetY.toFloat()
            flBefore.translationY = offsetY.toFloat()

            flAfter.layoutParams  = (flAfter.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
                val offsetX = cfg.computeHorizontalScrollOffset()
                layoutParams.width =  if (offsetX >= 0) ViewGroup.LayoutParams.MATCH_PARENT else cfg.computeHorizontalScrollRange()
            }
            flBefore.layoutParams  = (flBefore.layoutParams as ConstraintLayout.LayoutParams).also { layoutParams ->
                layoutParams.width =  if (cfg.computeHorizontalScrollOffset() < 0) cfg.computeHorizontalScrollRange() else ViewGroup.LayoutParams.MATCH_PARENT
            }
        }
    }

    /**
     * Pauses both players together, since seeking and play are also applied to both.
     */
    fun pausePlayers() {
        playerManager.run {
            playerA.pause()
            playerB.pause()
        }
    }

    /**
     * Released ExoPlayer instances cannot play again, and playerManager is created only once, so
     * this view cannot show video after this call.
     */
    fun releasePlayers() {
        playerManager.run {
            playerA.release()
            playerB.release()
        }
    }

    /**
     * Does nothing unless both URIs are given. It reports loading to the listener with false,
     * loads the before clip on playerA at once and the after clip on playerB through a coroutine.
     * onVideoReady later reports true.
     */
    @UnstableApi
    fun setSources(beforeUri: Uri?, afterUri: Uri?) {
        if (beforeUri != null && afterUri != null) {
            loaded = true
            loadVideoCompleteListener?.invoke(false)
            playerManager.run {
                setMediaSource(playerA, beforeUri)
            }

            setAfterImage(afterUri)
        }
    }

    /**
     * Shown in the after pane until onVideoReady hides it.
     */
    fun setPlaceholder(bitmap: Bitmap) {
        binding.afterPlaceholder.setImageBitmap(bitmap)
    }

    companion object {
        const val DEFAULT_ZERO = 0

        /**
         * Refreshes the remaining-time label on every change. Only user drags pause both players
         * and seek them to the same point. valueTo holds the duration in seconds, so a 60000 ms
         * clip with valueTo 60 and value 15 seeks both players to 15000 ms.
         */
        @UnstableApi
        fun onSliderChanged(view: BeforeAfterVideoSlider, slider: Slider, value: Float, fromUser: Boolean) {
            view.run {
                binding.tvTime.text = TimeFormatter.formatTime(currentPlayer.duration - currentPlayer.currentPosition)
                if (fromUser) {
                    pausePlayers()
                    run {
                        val totalDuration = playerManager.selectPlayer().duration
                        val positionMs = (totalDuration * (value / slider.valueTo)).toLong()
                        playerManager.playerA.seekTo(positionMs)
                        playerManager.playerB.seekTo(positionMs)
                    }
                }

            }
        }

        /**
         * Only the player returned by playerManager changes volume; the other keeps what the mode
         * setter gave it.
         */
        @UnstableApi
        fun onVolumeClicked(view: BeforeAfterVideoSlider, v: View) {
            view.apply {
                if (v.isSelected) {
                    currentPlayer.setVolume(1f)
                } else {
                    currentPlayer.setVolume(0f)
                }
            }
        }

        /**
         * Sets valueTo to the duration in seconds, so 90500 ms gives 90.5. value is reset to 0
         * first, so it stays within the new range.
         */
        @JvmStatic fun onVideoReady(view: BeforeAfterVideoSlider) {
            view.apply {
                binding.slider.value = 0f
                binding.slider.valueTo = ((currentPlayer.duration) / 1000.0f)
                binding.tvTime.text = TimeFormatter.formatTime(currentPlayer.duration - currentPlayer.currentPosition)
                binding.afterPlaceholder.isVisible = false
                loadVideoCompleteListener?.invoke(true)
            }
        }

        /**
         * The current player's state decides for both, so both are paused or both are started.
         */
        fun togglePlayPause(view: BeforeAfterVideoSlider) {
            if (view.currentPlayer.isPlaying) {
                view.pausePlayers()
            } else {
                view.playerManager.run {
                    playerA.play()
                    playerB.play()
                }
            }

        }

        /**
         * The loop reads the player chosen when playback starts, every 100 ms. It clamps to
         * valueTo, so a position past the slider range is never set.
         */
        @JvmStatic fun togglePlayback(view: BeforeAfterVideoSlider, isPlaying: Boolean) {
            if (!isPlaying) {
                view.playbackJob?.cancel()
            } else {
                val player = view.currentPlayer
                view.playbackJob = view.getViewScope().launch {
                    // Keeps the timeline slider in step with the playing video
                    while (isActive) {
                        view.binding.slider.value = (player.currentPosition / 1000f).coerceAtMost(view.binding.slider.valueTo)
                        delay(100)
                    }
                }
            }
        }

        /**
         * Re-applies the after-view clip for the current seek bar progress; called after zoom
         * changes, either at once or deferred.
         */
        @JvmStatic fun applyProgress(view: BeforeAfterVideoSlider) {
            view.setResult(view.binding.seekbar.progress)
        }

        /**
         * Returns both players to the start, paused, and moves the timeline slider back to 0.
         */
        @JvmStatic fun resetPlayers(view: BeforeAfterVideoSlider) {
            view.playerManager.run {
                playerA.run {
                    pause()
                    seekTo(0)
                }
                playerB.run {
                    pause()
                    seekTo(0)
                }
                view.binding.slider.value = 0f
            }
        }
    }
}
