package ixvelio.app.remove.screen.enhance

import android.view.View
import android.widget.TextView
import app.binding.EditorOverlayBinding

// The enhance tutorial's views under the names of its layout (layout_tutorial_enhance): the
// shared EditorOverlayBinding keeps them in its generic fields (see TutorialInflater).

/** btnTutorialModel1 */
val EditorOverlayBinding.header1: TextView? get() = titleView

/** btnTutorialModel2 */
val EditorOverlayBinding.header2: TextView? get() = subtitleView

/** btnTutorialModel3 */
val EditorOverlayBinding.header3: TextView? get() = detailView

/** tutorialGroupModels */
val EditorOverlayBinding.group3: View? get() = groupA

/** tutorialGroupSlider */
val EditorOverlayBinding.group4: View? get() = groupB

/** btnTutorialAction */
val EditorOverlayBinding.buttonComplete: View? get() = actionButton

/** tvGuideline */
val EditorOverlayBinding.descriptionMessage: TextView? get() = caption
