/*
 * Keeps a choice between two video quality rows, HD and 2K, and shows which one is picked. A click
 * on either row calls setSelection, which stores currentQuality and flags the matching row as
 * selected. setMinQuality hides the rows that the source size rules out, then selects the first
 * row still visible. setPro hides both description texts when the user is pro.
 */
package ixvelio.app.remove.screen.video.enhance.view

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import ixvelio.app.remove.databinding.ViewVideoEnhancerQualitySelectionBinding
import ixvelio.app.remove.R
import app.trimmer.VideoQuality
import util.BitmapUtils

class QualitySelectionView(
    context: Context,
    attrs: AttributeSet,
) : FrameLayout(
    context,
    attrs,
    0,
) {
    private val binding = ViewVideoEnhancerQualitySelectionBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.view_video_enhancer_quality_selection,
            this,
            false,
        ).also { addView(it) }
    )

    /**
     * Starts at FHD; only setSelection can change it, because the setter is private.
     */
    var currentQuality = VideoQuality.QUALITY_FHD
        private set

    init {
        BitmapUtils.setOnClick(binding.layoutHd) { setSelection(VideoQuality.QUALITY_FHD) }
        BitmapUtils.setOnClick(binding.layout2k) { setSelection(VideoQuality.QUALITY_2K) }
        // Applies the starting row state when the view is built.
        setSelection(currentQuality)
    }

    private fun setSelection(quality: VideoQuality) {
        this.currentQuality = quality
        binding.layoutHd.isSelected = quality == VideoQuality.QUALITY_FHD
        binding.layout2k.isSelected = quality == VideoQuality.QUALITY_2K
    }

    fun setMinQuality(quality: Size) {
        // HD shows when the size fits within 1080x1920 in either orientation. For example,
        // 1920x1080 passes the second clause, while 2560x1440 fails both clauses.
        binding.layoutHd.isVisible = (quality.width <= 1080 && quality.height <= 1920)
                || (quality.height <= 1080 && quality.width <= 1920)
        // 2K shows when the size fits within 1080x2048 in either orientation. For example,
        // 2048x1080 shows it, while 2560x1440 hides it.
        binding.layout2k.isVisible = !((quality.width > 1080 || quality.height > 2048)
                && (quality.height > 1080 || quality.width > 2048))
        // If neither row is visible, the selection stays as it was.
        if (binding.layoutHd.isVisible) {
            setSelection(VideoQuality.QUALITY_FHD)
        } else if (binding.layout2k.isVisible) {
            setSelection(VideoQuality.QUALITY_2K)
        }
    }

    fun setPro(isPro: Boolean) {
        binding.tvHdDes.isVisible = !isPro
        binding.tv2kDes.isVisible = !isPro
    }

    companion object {
        /** Selects the quality on the given view (the option rows' click target). */
        @JvmStatic
        fun selectQuality(view: QualitySelectionView, quality: VideoQuality) = view.setSelection(quality)
    }
}
