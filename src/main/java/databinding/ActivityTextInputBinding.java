// Generated-style view binding for res/layout/activity_text_input.xml, in the form the Android build writes for it.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import ixvelio.app.remove.melvovan.customview.slider.SnapSlider;
import ixvelio.app.remove.screen.editor.addtext.OutlineEditText;
import ixvelio.app.remove.R;

/**
 * Holds the text input screen's views so callers reach them as fields instead of looking them up
 * by id. Instances come only from bind, either directly or through the two inflate methods, so
 * every field is filled once an instance exists.
 */
public final class ActivityTextInputBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which ViewBinding requires; its type is
   * ConstraintLayout because bind casts the root to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each view field below is set once in the constructor. Its non-null guarantee comes from bind,
   * which throws before construction if any lookup returns null.
   */
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView btnDone;

  /**
   * Typed as the app's OutlineEditText. bind assigns the generic lookup result to this type, so
   * the layout's edtText view must be that class or a subclass; otherwise bind fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final OutlineEditText edtText;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabContent;

  /**
   * The same type rule holds for all four EpoxyRecyclerView fields: rvFonts, rvTextColor,
   * rvStrokeColor and rvShadowColor.
   */
  @NonNull
  public final EpoxyRecyclerView rvFonts;

  @NonNull
  public final LinearLayout textStyleContainer;

  @NonNull
  public final TabLayout styleTabLayout;

  @NonNull
  public final LinearLayout alignLayout;

  @NonNull
  public final ImageView alignLeft;

  @NonNull
  public final ImageView alignCenter;

  @NonNull
  public final ImageView alignRight;

  @NonNull
  public final ImageView boldButton;

  @NonNull
  public final ImageView italicButton;

  @NonNull
  public final ImageView underlineButton;

  @NonNull
  public final ImageView strikeThroughButton;

  /**
   * This is the only SnapSlider; the other eight sliders are material Slider. If this view's class
   * changes in the layout, this field and bind's local must change with it.
   */
  @NonNull
  public final SnapSlider spacingSlider;

  @NonNull
  public final Slider lineHeightSlider;

  @NonNull
  public final LinearLayout textLayout;

  @NonNull
  public final EpoxyRecyclerView rvTextColor;

  @NonNull
  public final Slider textOpacitySlider;

  @NonNull
  public final LinearLayout strokeLayout;

  @NonNull
  public final EpoxyRecyclerView rvStrokeColor;

  @NonNull
  public final Slider strokeOpacitySlider;

  @NonNull
  public final Slider strokeSizeSlider;

  @NonNull
  public final LinearLayout shadowLayout;

  @NonNull
  public final EpoxyRecyclerView rvShadowColor;

  @NonNull
  public final Slider shadowOpacitySlider;

  @NonNull
  public final Slider shadowBlurSlider;

  @NonNull
  public final Slider shadowAngleSlider;

  /**
   * This is the last field, and its lookup is also the last one in bind; the checks in bind follow
   * the order of these declarations.
   */
  @NonNull
  public final Slider shadowDistanceSlider;

  /**
   * Takes the root and the 31 child views in field order, and bind is its only caller. Nine
   * parameters are ImageView and eight are Slider, so swapping two of the same type at the call
   * still compiles but binds the wrong views.
   */
  private ActivityTextInputBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose, @NonNull ImageView btnDone, @NonNull OutlineEditText edtText, @NonNull TabLayout tabLayout, @NonNull FrameLayout tabContent, @NonNull EpoxyRecyclerView rvFonts, @NonNull LinearLayout textStyleContainer, @NonNull TabLayout styleTabLayout, @NonNull LinearLayout alignLayout, @NonNull ImageView alignLeft, @NonNull ImageView alignCenter, @NonNull ImageView alignRight, @NonNull ImageView boldButton, @NonNull ImageView italicButton, @NonNull ImageView underlineButton, @NonNull ImageView strikeThroughButton, @NonNull SnapSlider spacingSlider, @NonNull Slider lineHeightSlider, @NonNull LinearLayout textLayout, @NonNull EpoxyRecyclerView rvTextColor, @NonNull Slider textOpacitySlider, @NonNull LinearLayout strokeLayout, @NonNull EpoxyRecyclerView rvStrokeColor, @NonNull Slider strokeOpacitySlider, @NonNull Slider strokeSizeSlider, @NonNull LinearLayout shadowLayout, @NonNull EpoxyRecyclerView rvShadowColor, @NonNull Slider shadowOpacitySlider, @NonNull Slider shadowBlurSlider, @NonNull Slider shadowAngleSlider, @NonNull Slider shadowDistanceSlider) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.edtText = edtText;
    this.tabLayout = tabLayout;
    this.tabContent = tabContent;
    this.rvFonts = rvFonts;
    this.textStyleContainer = textStyleContainer;
    this.styleTabLayout = styleTabLayout;
    this.alignLayout = alignLayout;
    this.alignLeft = alignLeft;
    this.alignCenter = alignCenter;
    this.alignRight = alignRight;
    this.boldButton = boldButton;
    this.italicButton = italicButton;
    this.underlineButton = underlineButton;
    this.strikeThroughButton = strikeThroughButton;
    this.spacingSlider = spacingSlider;
    this.lineHeightSlider = lineHeightSlider;
    this.textLayout = textLayout;
    this.rvTextColor = rvTextColor;
    this.textOpacitySlider = textOpacitySlider;
    this.strokeLayout = strokeLayout;
    this.rvStrokeColor = rvStrokeColor;
    this.strokeOpacitySlider = strokeOpacitySlider;
    this.strokeSizeSlider = strokeSizeSlider;
    this.shadowLayout = shadowLayout;
    this.rvShadowColor = rvShadowColor;
    this.shadowOpacitySlider = shadowOpacitySlider;
    this.shadowBlurSlider = shadowBlurSlider;
    this.shadowAngleSlider = shadowAngleSlider;
    this.shadowDistanceSlider = shadowDistanceSlider;
  }

  /**
   * Returns the view that bind received as its root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent LayoutParams and is attached to nothing.
   */
  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching. With true, inflate would return parent rather
    // than the layout root, and bind needs the root. A given parent still supplies LayoutParams
    // for the root.
    View root = inflater.inflate(R.layout.activity_text_input, parent, false);
    // Attaching is done by hand after inflation. attachToParent true needs a non-null parent,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Looks up every child view by id, in field order, and builds the binding. It throws
   * NullPointerException naming the first id not found, and ClassCastException if a found view or
   * the root has a different type than its field.
   */
  @NonNull
  public static ActivityTextInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets any failed lookup jump to the error path below with one break, while
    // id still holds the id that failed. Reaching the end of the block means every lookup
    // succeeded.
    missingId: {
      // id is set before each lookup so the error path can name the view. For example, if btnDone
      // and rvFonts are both absent, the break at btnDone fires first and the message names
      // btnDone.
      id = R.id.btnClose;
      // ViewBindings.findChildViewById searches rootView's children for the id and returns null
      // when none matches.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDone;
      ImageView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edtText;
      OutlineEditText edtText = ViewBindings.findChildViewById(rootView, id);
      if (edtText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabContent;
      FrameLayout tabContent = ViewBindings.findChildViewById(rootView, id);
      if (tabContent == null) {
        break missingId;
      }

      id = R.id.rvFonts;
      EpoxyRecyclerView rvFonts = ViewBindings.findChildViewById(rootView, id);
      if (rvFonts == null) {
        break missingId;
      }

      id = R.id.textStyleContainer;
      LinearLayout textStyleContainer = ViewBindings.findChildViewById(rootView, id);
      if (textStyleContainer == null) {
        break missingId;
      }

      id = R.id.styleTabLayout;
      TabLayout styleTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (styleTabLayout == null) {
        break missingId;
      }

      id = R.id.alignLayout;
      LinearLayout alignLayout = ViewBindings.findChildViewById(rootView, id);
      if (alignLayout == null) {
        break missingId;
      }

      id = R.id.alignLeft;
      ImageView alignLeft = ViewBindings.findChildViewById(rootView, id);
      if (alignLeft == null) {
        break missingId;
      }

      id = R.id.alignCenter;
      ImageView alignCenter = ViewBindings.findChildViewById(rootView, id);
      if (alignCenter == null) {
        break missingId;
      }

      id = R.id.alignRight;
      ImageView alignRight = ViewBindings.findChildViewById(rootView, id);
      if (alignRight == null) {
        break missingId;
      }

      id = R.id.boldButton;
      ImageView boldButton = ViewBindings.findChildViewById(rootView, id);
      if (boldButton == null) {
        break missingId;
      }

      id = R.id.italicButton;
      ImageView italicButton = ViewBindings.findChildViewById(rootView, id);
      if (italicButton == null) {
        break missingId;
      }

      id = R.id.underlineButton;
      ImageView underlineButton = ViewBindings.findChildViewById(rootView, id);
      if (underlineButton == null) {
        break missingId;
      }

      id = R.id.strikeThroughButton;
      ImageView strikeThroughButton = ViewBindings.findChildViewById(rootView, id);
      if (strikeThroughButton == null) {
        break missingId;
      }

      id = R.id.spacingSlider;
      SnapSlider spacingSlider = ViewBindings.findChildViewById(rootView, id);
      if (spacingSlider == null) {
        break missingId;
      }

      id = R.id.lineHeightSlider;
      Slider lineHeightSlider = ViewBindings.findChildViewById(rootView, id);
      if (lineHeightSlider == null) {
        break missingId;
      }

      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.rvTextColor;
      EpoxyRecyclerView rvTextColor = ViewBindings.findChildViewById(rootView, id);
      if (rvTextColor == null) {
        break missingId;
      }

      id = R.id.textOpacitySlider;
      Slider textOpacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (textOpacitySlider == null) {
        break missingId;
      }

      id = R.id.strokeLayout;
      LinearLayout strokeLayout = ViewBindings.findChildViewById(rootView, id);
      if (strokeLayout == null) {
        break missingId;
      }

      id = R.id.rvStrokeColor;
      EpoxyRecyclerView rvStrokeColor = ViewBindings.findChildViewById(rootView, id);
      if (rvStrokeColor == null) {
        break missingId;
      }

      id = R.id.strokeOpacitySlider;
      Slider strokeOpacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (strokeOpacitySlider == null) {
        break missingId;
      }

      id = R.id.strokeSizeSlider;
      Slider strokeSizeSlider = ViewBindings.findChildViewById(rootView, id);
      if (strokeSizeSlider == null) {
        break missingId;
      }

      id = R.id.shadowLayout;
      LinearLayout shadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (shadowLayout == null) {
        break missingId;
      }

      id = R.id.rvShadowColor;
      EpoxyRecyclerView rvShadowColor = ViewBindings.findChildViewById(rootView, id);
      if (rvShadowColor == null) {
        break missingId;
      }

      id = R.id.shadowOpacitySlider;
      Slider shadowOpacitySlider = ViewBindings.findChildViewById(rootView, id);
      if (shadowOpacitySlider == null) {
        break missingId;
      }

      id = R.id.shadowBlurSlider;
      Slider shadowBlurSlider = ViewBindings.findChildViewById(rootView, id);
      if (shadowBlurSlider == null) {
        break missingId;
      }

      id = R.id.shadowAngleSlider;
      Slider shadowAngleSlider = ViewBindings.findChildViewById(rootView, id);
      if (shadowAngleSlider == null) {
        break missingId;
      }

      id = R.id.shadowDistanceSlider;
      Slider shadowDistanceSlider = ViewBindings.findChildViewById(rootView, id);
      if (shadowDistanceSlider == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. rootView is first cast here, so a layout whose
      // root is not a ConstraintLayout fails at this line.
      return new ActivityTextInputBinding((ConstraintLayout) rootView, btnClose, btnDone, edtText, tabLayout, tabContent, rvFonts, textStyleContainer, styleTabLayout, alignLayout, alignLeft, alignCenter, alignRight, boldButton, italicButton, underlineButton, strikeThroughButton, spacingSlider, lineHeightSlider, textLayout, rvTextColor, textOpacitySlider, strokeLayout, rvStrokeColor, strokeOpacitySlider, strokeSizeSlider, shadowLayout, rvShadowColor, shadowOpacitySlider, shadowBlurSlider, shadowAngleSlider, shadowDistanceSlider);
    }
    // Reached only through a break. getResourceName turns the saved id into its full resource name
    // for the message, and throws Resources.NotFoundException instead if rootView's resources do
    // not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure; the caller gets this exception instead of a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
