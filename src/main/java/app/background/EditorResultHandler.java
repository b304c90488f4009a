/*
 * Single activity-result callback for the main editor whose behaviour is picked by kind: 0 loads a
 * picked image, 1 saves the canvas, 2 applies a chosen template, 3 adds, edits or deletes a text
 * graphic, and any other kind stores removed-background image data. Every branch casts the result
 * to ActivityResult and acts on the held MainEditorActivity, mostly through its view model. Result
 * code -1 is Activity.RESULT_OK.
 */
package app.background;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResult;

import java.util.Iterator;

import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import app.editor.graphic.TextGraphicView;
import ixvelio.app.remove.screen.editor.MainEditorActivity;
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle;
import ixvelio.app.remove.screen.editor.customview.EditorCanvasView;
import ixvelio.app.remove.screen.editor.customview.EditorGraphicView;
import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.screen.removebg.RemovedImageData;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class EditorResultHandler implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult; every value other than 0 to 3 takes the default
     * branch.
     */
    public final int kind;
    public final MainEditorActivity activity;

    public EditorResultHandler(MainEditorActivity mainEditorActivity, int kind) {
        this.kind = kind;
        this.activity = mainEditorActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        RemovedImageData removedImageData;
        String stringExtra;
        switch (this.kind) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                int initMarker = MainEditorActivity.initMarker;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                MainEditorActivity mainEditorActivity = this.activity;
                // Any result other than RESULT_OK, including a cancel, clears the template being
                // edited and stops.
                if (activityResult.getResultCode() != -1) {
                    mainEditorActivity.getViewModel().updateTemplateToEdit(null);
                    return;
                }
                Intent intent = activityResult.getData();
                // service may be null and is passed on to pickupLoad as it is.
                String service = intent != null ? intent.getStringExtra("service") : null;
                Uri uri;
                // With RESULT_OK but no intent or no uri extra, nothing is loaded and, unlike the
                // non-OK path, the template to edit is left as it was.
                if (intent != null && (uri = (Uri) intent.getParcelableExtra("uri")) != null) {
                    mainEditorActivity.getViewModel().pickupLoad(uri, service, null, null, null);
                    return;
                }
                return;
            }
            case 1: {
                ActivityResult activityResult = (ActivityResult) obj;
                int initMarker = MainEditorActivity.initMarker;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (activityResult.getResultCode() == -1) {
                    MainEditorActivity mainEditorActivity = this.activity;
                    // The canvas is exported only after the result comes back, so the saved bitmap
                    // is whatever the canvas holds at that moment.
                    mainEditorActivity.getViewModel().saveBitmap(mainEditorActivity.getBinding().canvasView.exportBitmap());
                    return;
                }
                return;
            }
            case 2: {
                ActivityResult activityResult = (ActivityResult) obj;
                int initMarker = MainEditorActivity.initMarker;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (activityResult.getResultCode() != -1) {
                    return;
                }
                Intent intent = activityResult.getData();
                Template template;
                // A missing intent or a missing selectedTemplate extra is ignored and nothing
                // changes.
                if (intent != null && (template = (Template) intent.getParcelableExtra("selectedTemplate")) != null) {
                    MainEditorActivity mainEditorActivity = this.activity;
                    mainEditorActivity.applyTemplate(template);
                    return;
                }
                return;
            }
            case 3: {
                ActivityResult activityResult = (ActivityResult) obj;
                int initMarker = MainEditorActivity.initMarker;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    // Defaults to empty text when the extra is absent. Empty text deletes text
                    // below when a match exists, but when nothing matches a new graphic is still
                    // created with the empty text.
                    String textValue = "";
                    if (intent != null && (stringExtra = intent.getStringExtra("text_value")) != null) {
                        textValue = stringExtra;
                    }
                    EditorTextStyle editorTextStyle = intent != null ? (EditorTextStyle) intent.getParcelableExtra("text_style") : null;
                    // Without a returned style a default EditorTextStyle is used, and its id is
                    // what the search below compares against.
                    if (editorTextStyle == null) {
                        editorTextStyle = new EditorTextStyle();
                    }
                    EditorCanvasView editorCanvasView = this.activity.getBinding().canvasView;
                    EditorGraphicView graphicView = (EditorGraphicView) editorCanvasView.findViewById(ixvelio.app.remove.R.id.graphic_view);
                    // Look for an existing text graphic with the same style id
                    Iterator it = androidx.core.view.ViewGroupKt.getChildren(graphicView.graphicContainer).iterator();
                    Object found;
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        found = it.next();
                        View view = (View) found;
                        if (view instanceof TextGraphicView) {
                            EditorTextStyle existingStyle = ((TextGraphicView) view).getEditorTextStyle();
                            Object existingId = existingStyle != null ? existingStyle.id : null;
                            // Intrinsics.areEqual is null-safe, so a text graphic with no style,
                            // or with a null id, matches when the returned style's id is also
                            // null.
                            if (Intrinsics.areEqual(existingId, editorTextStyle.id)) {
                                break;
                            }
                        }
                    }
                    // found holds the matching view, because the loop only sets it to null after
                    // it runs out of children without a match.
                    TextGraphicView textGraphicView = found instanceof TextGraphicView ? (TextGraphicView) found : null;
                    if (textGraphicView == null) {
                        Context context = graphicView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        TextGraphicView newTextGraphicView = new TextGraphicView(context);
                        // -2 is WRAP_CONTENT in both directions and gravity 17 is Gravity.CENTER,
                        // so the new text is sized to its content and centred.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                        layoutParams.gravity = 17;
                        newTextGraphicView.setLayoutParams(layoutParams);
                        // A generated id keeps the new view from clashing with ids already used in
                        // the layout.
                        newTextGraphicView.setId(View.generateViewId());
                        graphicView.addGraphic(newTextGraphicView);
                        newTextGraphicView.applyTextStyle(textValue, editorTextStyle);
                        return;
                    }
                    // For an existing match, empty text calls deleteSelectedText, which is not
                    // passed the matched view; otherwise the new text and style are applied to the
                    // matched graphic in place.
                    if (textValue.length() == 0) {
                        graphicView.deleteSelectedText();
                        return;
                    } else {
                        textGraphicView.applyTextStyle(textValue, editorTextStyle);
                        return;
                    }
                }
                return;
            }
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                int initMarker = MainEditorActivity.initMarker;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // This branch reads the data extra whatever the result code is; a missing intent
                // or extra clears the template being edited.
                Intent intent = activityResult.getData();
                if (intent != null) {
                    removedImageData = (RemovedImageData) intent.getParcelableExtra("data");
                } else {
                    removedImageData = null;
                }
                if (removedImageData == null) {
                    this.activity.getViewModel().updateTemplateToEdit(null);
                    return;
                }
                MainEditorActivity mainEditorActivity = this.activity;
                EditorViewModel viewModel = mainEditorActivity.getViewModel();
                MutableStateFlow stateFlow;
                Object currentState;
                do {
                    stateFlow = viewModel.state;
                    currentState = stateFlow.getValue();
                } while (!stateFlow.compareAndSet(currentState, EditorUiState.copy((EditorUiState) currentState, null, null, null, removedImageData, null, null, false, null, null, null, null, 2039)));
                // Called only after the state holds the new image data.
                mainEditorActivity.refreshImage();
                return;
            }
        }
    }
}
