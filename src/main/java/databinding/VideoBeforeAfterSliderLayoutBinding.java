// View binding for res/layout/video_before_after_slider_layout.xml; BeforeAfterVideoSlider looks the views up itself and hands them in.
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.slider.Slider;
import ixvelio.app.remove.customview.SnapZoomLayout;
import ixvelio.app.remove.customview.UnSeekableSeekBar;

/**
 * Unlike the inflate-and-bind form, this binding does no lookup or check. Its public constructor
 * stores whatever views it is given, so correct types and non-null values are up to the caller.
 */
public final class VideoBeforeAfterSliderLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  /**
   * afterImageViewId and beforeImageViewId are both PlayerView, and flAfter and flBefore are both
   * FrameLayout. The constructor therefore accepts either order, and passing a pair swapped
   * compiles and binds each name to the other view.
   */
  @NonNull
  public final PlayerView afterImageViewId;
  @NonNull
  public final ImageView afterPlaceholder;
  @NonNull
  public final PlayerView beforeImageViewId;
  @NonNull
  public final FrameLayout flAfter;
  @NonNull
  public final FrameLayout flBefore;
  @NonNull
  public final Group groupSlider;
  @NonNull
  public final ImageView icPlayPause;
  @NonNull
  public final ImageView icVolume;
  @NonNull
  public final LinearLayout layoutPlayerController;
  @NonNull
  public final ConstraintLayout mainViewContainer;
  @NonNull
  public final UnSeekableSeekBar seekbar;
  /**
   * seekbarDivider and sliderTutorialAnchor are plain View, so any view type fits them.
   */
  @NonNull
  public final View seekbarDivider;
  @NonNull
  public final Slider slider;
  @NonNull
  public final View sliderTutorialAnchor;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final FrameLayout videoContainer;
  @NonNull
  public final ImageView viewThumb;
  /**
   * zoomLayout is the app's SnapZoomLayout and seekbar the app's UnSeekableSeekBar, so these two
   * fields need the app's classes rather than framework ones.
   */
  @NonNull
  public final SnapZoomLayout zoomLayout;

  public VideoBeforeAfterSliderLayoutBinding(@NonNull LinearLayout rootView, @NonNull PlayerView afterImageViewId,
      @NonNull ImageView afterPlaceholder, @NonNull PlayerView beforeImageViewId, @NonNull FrameLayout flAfter,
      @NonNull FrameLayout flBefore, @NonNull Group groupSlider, @NonNull ImageView icPlayPause,
      @NonNull ImageView icVolume, @NonNull LinearLayout layoutPlayerController,
      @NonNull ConstraintLayout mainViewContainer, @NonNull UnSeekableSeekBar seekbar, @NonNull View seekbarDivider,
      @NonNull Slider slider, @NonNull View sliderTutorialAnchor, @NonNull TextView tvTime,
      @NonNull FrameLayout videoContainer, @NonNull ImageView viewThumb, @NonNull SnapZoomLayout zoomLayout) {
    this.rootView = rootView;
    this.afterImageViewId = afterImageViewId;
    this.afterPlaceholder = afterPlaceholder;
    this.beforeImageViewId = beforeImageViewId;
    this.flAfter = flAfter;
    this.flBefore = flBefore;
    this.groupSlider = groupSlider;
    this.icPlayPause = icPlayPause;
    this.icVolume = icVolume;
    this.layoutPlayerController = layoutPlayerController;
    this.mainViewContainer = mainViewContainer;
    this.seekbar = seekbar;
    this.seekbarDivider = seekbarDivider;
    this.slider = slider;
    this.sliderTutorialAnchor = sliderTutorialAnchor;
    this.tvTime = tvTime;
    this.videoContainer = videoContainer;
    this.viewThumb = viewThumb;
    this.zoomLayout = zoomLayout;
  }

  /**
   * Returns the LinearLayout passed as rootView, which ViewBinding exposes as the layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
