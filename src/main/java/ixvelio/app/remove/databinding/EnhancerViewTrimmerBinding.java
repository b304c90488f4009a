// Generated-style view binding for res/layout/enhancer_view_trimmer.xml, in the form the Android build writes for it.
package ixvelio.app.remove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.PlayerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ixvelio.app.remove.R;
import ixvelio.app.remove.screen.video.enhance.view.RangeSeekBarView;
import ixvelio.app.remove.screen.video.enhance.view.TimeLineView;
import java.lang.NullPointerException;
import java.lang.Override;
import java.lang.String;

/**
 * Binds nine views of the layout enhancer_view_trimmer, whose root must be a ConstraintLayout: two
 * TextViews, three ImageViews, a LinearLayout, a RangeSeekBarView, a TimeLineView and a media3
 * PlayerView. Both inflate overloads create the layout as a standalone root, add it to parent only
 * on request, and end in bind. bind finds the nine views in the alphabetical order of their ids
 * and throws for the first one missing. The binding only locates views; it attaches no player and
 * sets no listeners.
 */
public final class EnhancerViewTrimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView durationTooltip;

  @NonNull
  public final ImageView icCloseTooltip;

  @NonNull
  public final ImageView icVolume;

  @NonNull
  public final ImageView iconVideoPlay;

  @NonNull
  public final LinearLayout layoutToolTip;

  @NonNull
  public final RangeSeekBarView rangeSeekBar;

  @NonNull
  public final TextView textTimeSelection;

  @NonNull
  public final TimeLineView timeLineView;

  @NonNull
  public final PlayerView videoLoader;

  private EnhancerViewTrimmerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView durationTooltip, @NonNull ImageView icCloseTooltip, @NonNull ImageView icVolume, @NonNull ImageView iconVideoPlay, @NonNull LinearLayout layoutToolTip, @NonNull RangeSeekBarView rangeSeekBar, @NonNull TextView textTimeSelection, @NonNull TimeLineView timeLineView, @NonNull PlayerView videoLoader) {
    this.rootView = rootView;
    this.durationTooltip = durationTooltip;
    this.icCloseTooltip = icCloseTooltip;
    this.icVolume = icVolume;
    this.iconVideoPlay = iconVideoPlay;
    this.layoutToolTip = layoutToolTip;
    this.rangeSeekBar = rangeSeekBar;
    this.textTimeSelection = textTimeSelection;
    this.timeLineView = timeLineView;
    this.videoLoader = videoLoader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnhancerViewTrimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attachToParent false, the second overload never touches parent, and the
    // root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnhancerViewTrimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params. attachToRoot is
    // false so the explicit addView below is the only attach, rather than the view being added
    // twice.
    View root = inflater.inflate(R.layout.enhancer_view_trimmer, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent at this point throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnhancerViewTrimmerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run from duration_tooltip to video_loader. If layout_tool_tip is the only
    // missing view, the four ids before it are found and the break happens at the fifth.
    // range_seek_bar and the later ids are never searched, and the message ends in
    // id/layout_tool_tip.
    missingId: {
      id = R.id.duration_tooltip;
      TextView durationTooltip = ViewBindings.findChildViewById(rootView, id);
      if (durationTooltip == null) {
        break missingId;
      }

      id = R.id.ic_close_tooltip;
      ImageView icCloseTooltip = ViewBindings.findChildViewById(rootView, id);
      if (icCloseTooltip == null) {
        break missingId;
      }

      id = R.id.ic_volume;
      ImageView icVolume = ViewBindings.findChildViewById(rootView, id);
      if (icVolume == null) {
        break missingId;
      }

      id = R.id.icon_video_play;
      ImageView iconVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (iconVideoPlay == null) {
        break missingId;
      }

      id = R.id.layout_tool_tip;
      LinearLayout layoutToolTip = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolTip == null) {
        break missingId;
      }

      id = R.id.range_seek_bar;
      RangeSeekBarView rangeSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekBar == null) {
        break missingId;
      }

      id = R.id.text_time_selection;
      TextView textTimeSelection = ViewBindings.findChildViewById(rootView, id);
      if (textTimeSelection == null) {
        break missingId;
      }

      id = R.id.time_line_view;
      TimeLineView timeLineView = ViewBindings.findChildViewById(rootView, id);
      if (timeLineView == null) {
        break missingId;
      }

      id = R.id.video_loader;
      PlayerView videoLoader = ViewBindings.findChildViewById(rootView, id);
      if (videoLoader == null) {
        break missingId;
      }

      // The cast comes after all nine lookups, so a root of the wrong type throws
      // ClassCastException only once every child has been found.
      return new EnhancerViewTrimmerBinding((ConstraintLayout) rootView, durationTooltip, icCloseTooltip, icVolume, iconVideoPlay, layoutToolTip, rangeSeekBar, textTimeSelection, timeLineView, videoLoader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
