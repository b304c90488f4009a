/*
 * Binds editor data to Android views and tests where a view sits relative to its container or to
 * another view. bindTextItem copies a TextItem's text and styling into a TextView and uses
 * applyFont for the typeface. bindThumbnail picks a background and tint from a color string and
 * loads a URI through Coil. Each alignment check works out an offset from the view's center point,
 * scale and size, or from its rotation, and passes it to EDGE_TOLERANCE.contains.
 */
package app.remove.view;

import android.content.res.ColorStateList;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.serialization.ActionsHelper;

import kotlin.jvm.internal.Intrinsics;

import im.EditorState;

import java.util.Locale;

import coil.Coil;
import coil.ImageLoader;

import androidx.core.content.res.ResourcesCompat;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.screen.editor.common.TextItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuThumbnailImageView;

import x8.i_2;

import app.ui.util.UtilsKt;

public abstract class EditorViewKt {

    /**
     * Built from -0.5 and 0.5. Every check below passes its offset to contains on this one shared
     * instance.
     */
    public static final EditorState EDGE_TOLERANCE = new EditorState(-0.5f, 0.5f);

    public static final void bindTextItem(TextView textView, TextItem textItem) {
        Intrinsics.checkNotNullParameter(textItem, "textItem");
        String text = textItem.getText();
        if (textItem.getAllCaps()) {
            // Locale.ROOT keeps uppercasing independent of the device language, so letters such as
            // i map the same way everywhere.
            text = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(text, "toUpperCase(...)");
        }
        textView.setText(text);
        textView.setAllCaps(textItem.getAllCaps());
        textView.setTextSize(textItem.getTextSize());
        textView.setTextColor(textItem.getTextColor());
        textView.setGravity(textItem.getGravity());
        applyFont(textView, textItem.getFont(), textItem.getTextStyle());
        textView.setLetterSpacing(textItem.getCharacterSpacing());
    }

    /**
     * Any exception from loading the font resource or setting it is swallowed, which leaves the
     * view's previous typeface. A null num uses the font's own style.
     */
    public static final void applyFont(TextView textView, int i, Integer num) {
        try {
            Typeface typefaceLoadFont = ResourcesCompat.getFont(textView.getContext(), i);
            if (num == null) {
                textView.setTypeface(typefaceLoadFont);
            } else {
                textView.setTypeface(typefaceLoadFont, num.intValue());
            }
        } catch (Exception unused) {
        }
    }

    public static final void bindThumbnail(
            EditorMenuThumbnailImageView editorMenuThumbnailImageView, String str, Uri uri) {
        // A missing or transparent color gives no background when a URI is present, and the
        // transparent-circle drawable otherwise. Any other color gets the rounded-corner
        // background.
        editorMenuThumbnailImageView.setBackgroundResource(
                (str == null || app.serialization.ColorStringsKt.isTransparentColor(str))
                        ? uri != null ? 0 : R.drawable.ic_transparent_circle
                        : R.drawable.bg_rounded_corner_6dp);
        String str2 =
                str == null ? null : !app.serialization.ColorStringsKt.isTransparentColor(str) ? str : null;
        // Only a non-transparent color is parsed and applied as the tint; otherwise the tint is
        // cleared with null.
        editorMenuThumbnailImageView.setBackgroundTintList(
                str2 != null ? ColorStateList.valueOf(ActionsHelper.INSTANCE.parseColorSafe(str2)) : null);
        // The URI, which may be null, is set on the request builder, and the built request is
        // queued on Coil's image loader for this view's context.
        ImageLoader imageLoader = Coil.imageLoader(editorMenuThumbnailImageView.getContext());
        i_2 requestBuilder = new i_2(editorMenuThumbnailImageView.getContext());
        requestBuilder.c = uri;
        requestBuilder.g(editorMenuThumbnailImageView);
        imageLoader.enqueue(requestBuilder.a());
    }

    public static final boolean isAtLeftEdge(View view) {
        PointF pointFCenterPoint = UtilsKt.centerPoint(view);
        EditorState editorState = EDGE_TOLERANCE;
        float f = pointFCenterPoint.x;
        // The left edge is center x minus half the scaled width, and abs keeps a negative scale
        // from flipping the sign. Example: center x 100, width 200 and scale 1 give 100 - 100 = 0.
        return editorState.contains(
                f - (Math.abs(view.getScaleX()) * (view.getWidth() / 2.0f)));
    }

    public static final boolean isAtTopEdge(View view) {
        PointF pointFCenterPoint = UtilsKt.centerPoint(view);
        EditorState editorState = EDGE_TOLERANCE;
        float f = pointFCenterPoint.y;
        return editorState.contains(
                f - (Math.abs(view.getScaleY()) * (view.getHeight() / 2.0f)));
    }

    public static final boolean isBottomAlignedTo(View view, View view2) {
        PointF pointFCenterPoint = UtilsKt.centerPoint(view);
        EditorState editorState = EDGE_TOLERANCE;
        float f = pointFCenterPoint.y;
        // The bottom edge is center y plus half the scaled height, and it is compared with view2's
        // height.
        return editorState.contains(
                (Math.abs(view.getScaleY()) * (view.getHeight() / 2.0f)) + f
                        - view2.getHeight());
    }

    public static final boolean isCenterXAligned(View view, View view2) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        PointF pointFCenterPoint = UtilsKt.centerPoint(view);
        PointF pointFCenterPoint2 = UtilsKt.centerPoint(view2);
        return EDGE_TOLERANCE.contains(pointFCenterPoint.x - pointFCenterPoint2.x);
    }

    public static final boolean isCenterYAligned(View view, View view2) {
        PointF pointFCenterPoint = UtilsKt.centerPoint(view);
        PointF pointFCenterPoint2 = UtilsKt.centerPoint(view2);
        return EDGE_TOLERANCE.contains(pointFCenterPoint.y - pointFCenterPoint2.y);
    }

    public static final boolean isRightAlignedTo(View view, View view2) {
        PointF pointFCenterPoint = UtilsKt.centerPoint(view);
        EditorState editorState = EDGE_TOLERANCE;
        float f = pointFCenterPoint.x;
        return editorState.contains(
                (Math.abs(view.getScaleX()) * (view.getWidth() / 2.0f)) + f
                        - view2.getWidth());
    }

    public static final boolean isRotatedAxisAligned(View view) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        EditorState editorState = EDGE_TOLERANCE;
        // Rotation is checked against 0, 90 and 180 degrees through abs, so a rotation of -90
        // gives 90 - 90 = 0 and also counts.
        return editorState.contains(view.getRotation())
                || editorState.contains(Math.abs(view.getRotation()) - 90)
                || editorState.contains(Math.abs(view.getRotation()) - 180);
    }
}
