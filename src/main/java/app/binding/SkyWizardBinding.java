// Generated-style view binding for res/layout/activity_sky_wizard.xml, in the form the Android build writes for it.
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.EditorBottomBar;
import ixvelio.app.remove.screen.skywizard.SkyWizardEditorView;

/**
 * Holds the root and eighteen child views of activity_sky_wizard, each looked up once in bind; no
 * field is null because bind throws before construction when any view is absent.
 */
public final class SkyWizardBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout and returned by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View backButton;

  @NonNull
  public final View blockView;

  @NonNull
  public final View btnRetry;

  @NonNull
  public final View compareButton;

  @NonNull
  public final View comparisonTouchView;

  @NonNull
  public final Slider detailSlider;

  @NonNull
  public final TextView detailValueText;

  @NonNull
  public final View doneButton;

  /**
   * Typed as SkyWizardEditorView, so the view with this id in the layout must be of that class, or
   * bind fails with ClassCastException.
   */
  @NonNull
  public final SkyWizardEditorView editorView;

  @NonNull
  public final View filterLayout;

  @NonNull
  public final View imageTouchView;

  @NonNull
  public final EpoxyRecyclerView recyclerView;

  @NonNull
  public final View redoButton;

  @NonNull
  public final Slider strengthSlider;

  @NonNull
  public final TextView strengthValueText;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Here toolbar is an EditorBottomBar, while activity_restoration binds the same R.id.toolbar as
   * a plain View; the field type follows each layout, not the id.
   */
  @NonNull
  public final EditorBottomBar toolbar;

  @NonNull
  public final View undoButton;

  /**
   * Private; bind is the only caller, and it passes the views in field order once all are found.
   */
  private SkyWizardBinding(@NonNull ConstraintLayout rootView, @NonNull View backButton, @NonNull View blockView, @NonNull View btnRetry, @NonNull View compareButton, @NonNull View comparisonTouchView, @NonNull Slider detailSlider, @NonNull TextView detailValueText, @NonNull View doneButton, @NonNull SkyWizardEditorView editorView, @NonNull View filterLayout, @NonNull View imageTouchView, @NonNull EpoxyRecyclerView recyclerView, @NonNull View redoButton, @NonNull Slider strengthSlider, @NonNull TextView strengthValueText, @NonNull TabLayout tabLayout, @NonNull EditorBottomBar toolbar, @NonNull View undoButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.blockView = blockView;
    this.btnRetry = btnRetry;
    this.compareButton = compareButton;
    this.comparisonTouchView = comparisonTouchView;
    this.detailSlider = detailSlider;
    this.detailValueText = detailValueText;
    this.doneButton = doneButton;
    this.editorView = editorView;
    this.filterLayout = filterLayout;
    this.imageTouchView = imageTouchView;
    this.recyclerView = recyclerView;
    this.redoButton = redoButton;
    this.strengthSlider = strengthSlider;
    this.strengthValueText = strengthValueText;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.undoButton = undoButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SkyWizardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without parent layout params and attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SkyWizardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; a non-null parent only supplies layout
    // params, and attaching happens by hand after inflating.
    View root = inflater.inflate(R.layout.activity_sky_wizard, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws with the root already in parent.
    return bind(root);
  }

  @NonNull
  public static SkyWizardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each of the eighteen steps writes its id before the search, so the first break leaves in id
    // the first missing view in this alphabetical order; views after it are not checked.
    missingId: {
      id = R.id.backButton;
      // findChildViewById looks only among the root's descendants, so a root that is not a
      // ViewGroup yields null here and the error names backButton.
      View backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.blockView;
      View blockView = ViewBindings.findChildViewById(rootView, id);
      if (blockView == null) {
        break missingId;
      }

      id = R.id.btnRetry;
      View btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.compareButton;
      View compareButton = ViewBindings.findChildViewById(rootView, id);
      if (compareButton == null) {
        break missingId;
      }

      id = R.id.comparisonTouchView;
      View comparisonTouchView = ViewBindings.findChildViewById(rootView, id);
      if (comparisonTouchView == null) {
        break missingId;
      }

      id = R.id.detailSlider;
      Slider detailSlider = ViewBindings.findChildViewById(rootView, id);
      if (detailSlider == null) {
        break missingId;
      }

      id = R.id.detailValueText;
      TextView detailValueText = ViewBindings.findChildViewById(rootView, id);
      if (detailValueText == null) {
        break missingId;
      }

      id = R.id.doneButton;
      // doneButton is a plain View here but an EditorBottomBar in activity_restyle; the shared id
      // carries no type.
      View doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.editorView;
      SkyWizardEditorView editorView = ViewBindings.findChildViewById(rootView, id);
      if (editorView == null) {
        break missingId;
      }

      id = R.id.filterLayout;
      View filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = R.id.imageTouchView;
      View imageTouchView = ViewBindings.findChildViewById(rootView, id);
      if (imageTouchView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      EpoxyRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.redoButton;
      View redoButton = ViewBindings.findChildViewById(rootView, id);
      if (redoButton == null) {
        break missingId;
      }

      id = R.id.strengthSlider;
      Slider strengthSlider = ViewBindings.findChildViewById(rootView, id);
      if (strengthSlider == null) {
        break missingId;
      }

      id = R.id.strengthValueText;
      TextView strengthValueText = ViewBindings.findChildViewById(rootView, id);
      if (strengthValueText == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      EditorBottomBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.undoButton;
      View undoButton = ViewBindings.findChildViewById(rootView, id);
      if (undoButton == null) {
        break missingId;
      }

      // Only reached when all eighteen views were found; the root must be a ConstraintLayout or
      // the cast throws ClassCastException.
      return new SkyWizardBinding((ConstraintLayout) rootView, backButton, blockView, btnRetry, compareButton, comparisonTouchView, detailSlider, detailValueText, doneButton, editorView, filterLayout, imageTouchView, recyclerView, redoButton, strengthSlider, strengthValueText, tabLayout, toolbar, undoButton);
    }
    // Converts the numeric id left by the break into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException naming that one id, never as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
