// View binding for res/layout/layout_tutorial_remove_object.xml; TutorialInflateListener looks the views up when the stub inflates and builds it.
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import com.airbnb.lottie.LottieAnimationView;
import java.lang.Override;

public final class TutorialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /** bottom_spacer: taps outside the tutorial card. */
  @NonNull
  public final View bottomSpacer;

  /** btnTutorialAction: the next / done button. */
  @NonNull
  public final Button nextText;

  /** groupTutorialAutoAI: the Auto AI step. */
  @NonNull
  public final Group primaryGroup;

  /** groupTutorialBrush: the brush step. */
  @NonNull
  public final Group secondaryGroup;

  /** tutorialAnimation. */
  @NonNull
  public final LottieAnimationView animationView;

  /** tutorialBrush: the brush tool highlight. */
  @NonNull
  public final LinearLayout brushView;

  /** tutorialDetectAI: the Auto AI tool highlight. */
  @NonNull
  public final LinearLayout autoAiView;

  /** tvGuideline: the prompt text. */
  @NonNull
  public final TextView promptText;

  public TutorialBinding(@NonNull ConstraintLayout root, @NonNull View bottomSpacer,
      @NonNull Button nextText, @NonNull Group primaryGroup, @NonNull Group secondaryGroup,
      @NonNull LottieAnimationView animationView, @NonNull LinearLayout brushView,
      @NonNull LinearLayout autoAiView, @NonNull TextView promptText) {
    this.root = root;
    this.bottomSpacer = bottomSpacer;
    this.nextText = nextText;
    this.primaryGroup = primaryGroup;
    this.secondaryGroup = secondaryGroup;
    this.animationView = animationView;
    this.brushView = brushView;
    this.autoAiView = autoAiView;
    this.promptText = promptText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }
}
