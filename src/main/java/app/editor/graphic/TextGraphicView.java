/*
 * Builds a text overlay whose content is an outline-capable text view, checked and bound the same
 * way as the image overlay but from the text layout. applyTextStyle copies an EditorTextStyle onto
 * that view: text, font and bold or italic style, letter spacing, alignment, line height,
 * underline and strike-through flags, colour with opacity, stroke and shadow. The last style
 * applied is kept in editorTextStyle. getBitmap snapshots the text view through its drawing cache,
 * which the constructor enables. A flip flag and a style builder are only stored and returned
 * here.
 */
package app.editor.graphic;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.fragment.app.UnmatchedBranchException;

import com.facebook.appevents.ViewLookup;

import androidx.core.content.res.ResourcesCompat;

import ixvelio.app.remove.R;
import ixvelio.app.remove.customview.layer.SnapBoundaryView;
import ixvelio.app.remove.customview.layer.editor.TextStyleBuilder;
import ixvelio.app.remove.screen.editor.addtext.EditorTextStyle;
import ixvelio.app.remove.screen.editor.addtext.OutlineTextView;

import util.LifecycleScopes;

import viewbinding.ColorPickerBinding;

public final class TextGraphicView extends BaseGraphicView {
    public final ColorPickerBinding binding;
    public boolean enabled;
    public TextStyleBuilder styleBuilder;
    public EditorTextStyle editorTextStyle;
    public boolean flipped;

    public TextGraphicView(final Context context) {
        super(context, null, 0);
        this.setInitialBitmapScale(1.0f);
        LayoutInflater.from(context).inflate(R.layout.snap_graphic_text, this);
        // As in the image overlay, missingId tracks the view being looked up, so the exception
        // names the first one absent.
        int missingId = R.id.boundaryContainer;
        FrameLayout boundaryContainer = (FrameLayout) ViewLookup.findChildById(R.id.boundaryContainer, this);
        if (boundaryContainer != null) {
            missingId = R.id.ic_close;
            ImageView closeIcon = (ImageView) ViewLookup.findChildById(R.id.ic_close, this);
            if (closeIcon != null) {
                missingId = R.id.ic_resize;
                ImageView resizeIcon = (ImageView) ViewLookup.findChildById(R.id.ic_resize, this);
                if (resizeIcon != null) {
                    missingId = R.id.ic_rotate;
                    ImageView rotateIcon = (ImageView) ViewLookup.findChildById(R.id.ic_rotate, this);
                    if (rotateIcon != null) {
                        missingId = R.id.imageContainer;
                        FrameLayout imageContainer = (FrameLayout) ViewLookup.findChildById(R.id.imageContainer, this);
                        if (imageContainer != null) {
                            missingId = com.inmobi.ads.R.id.text;
                            OutlineTextView textView = (OutlineTextView) ViewLookup.findChildById(com.inmobi.ads.R.id.text, this);
                            if (textView != null) {
                                missingId = R.id.view_bounding;
                                SnapBoundaryView boundingView = (SnapBoundaryView) ViewLookup.findChildById(R.id.view_bounding, this);
                                if (boundingView != null) {
                                    this.binding = new ColorPickerBinding(this, boundaryContainer, closeIcon, resizeIcon, rotateIcon, imageContainer, textView, boundingView, 6);
                                    // setupListeners runs once the handles are bound. The drawing
                                    // cache is then enabled so that getBitmap can have
                                    // getDrawingCache build a bitmap of the text on request.
                                    this.setupListeners();
                                    ((OutlineTextView) this.getObjectView()).setDrawingCacheEnabled(true);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(this.getResources().getResourceName(missingId)));
    }

    @Override
    public OutlineTextView getObjectView() {
        OutlineTextView outlineTextView = (OutlineTextView) this.binding.text;
        return outlineTextView;
    }

    public final TextStyleBuilder getStyleBuilder() {
        return this.styleBuilder;
    }

    public final void setStyleBuilder(TextStyleBuilder textStyleBuilder) {
        this.styleBuilder = textStyleBuilder;
    }

    public final EditorTextStyle getEditorTextStyle() {
        return this.editorTextStyle;
    }

    public final void setEditorTextStyle(EditorTextStyle editorTextStyle) {
        this.editorTextStyle = editorTextStyle;
    }

    @Override
    public Bitmap getBitmap() {
        return ((OutlineTextView) this.getObjectView()).getDrawingCache();
    }

    public final String getText() {
        return ((OutlineTextView) this.getObjectView()).getText().toString();
    }

    public final void applyTextStyle(final String text, final EditorTextStyle style) {
        // The style is stored first, so editorTextStyle reflects it even if a later step throws,
        // such as on an unknown colour string or alignment.
        this.editorTextStyle = style;
        final OutlineTextView viewById = this.getObjectView();
        viewById.setText((CharSequence)text);
        final Context context = viewById.getContext();
        // ResourcesCompat.getFont loads the font resource selectedFont. The style ints below are
        // Typeface.BOLD 1, ITALIC 2 and BOLD_ITALIC 3; with neither flag the font keeps its own
        // style.
        final Typeface typeface = ResourcesCompat.getFont(context, style.selectedFont);
        final boolean italic = style.isItalic;
        final boolean bold = style.isBold;
        if (bold && !italic) {
            viewById.setTypeface(typeface, 1);
        }
        else if (italic && !bold) {
            viewById.setTypeface(typeface, 2);
        }
        else if (bold && italic) {
            viewById.setTypeface(typeface, 3);
        }
        else {
            viewById.setTypeface(typeface);
        }
        // Spacing is in tenths of an em, so a spacing of 5 becomes 0.5 em.
        viewById.setLetterSpacing(style.spacing / 10.0f);
        // Alignment ordinal 0 gives start gravity 8388611, 1 gives end gravity 8388613 and 2 gives
        // center 17; any other ordinal throws.
        final int alignment = style.textAlignment.ordinal();
        if (alignment != 0) {
            if (alignment != 1) {
                if (alignment != 2) {
                    throw new UnmatchedBranchException(15);
                }
                viewById.setGravity(17);
            }
            else {
                viewById.setGravity(8388613);
            }
        }
        else {
            viewById.setGravity(8388611);
        }
        LifecycleScopes.applyLineHeight(viewById, style.lineHeight);
        // 0x8 is the paint's underline flag and 0x10 below is its strike-through flag. Each is
        // either set or, if present, cleared with a mask of all other bits, which leaves the other
        // paint flags untouched.
        if (style.isUnderline) {
            viewById.setPaintFlags(viewById.getPaintFlags() | 0x8);
        }
        else if ((viewById.getPaintFlags() & 0x8) > 0) {
            viewById.setPaintFlags(viewById.getPaintFlags() & 0xFFFFFFF7);
        }
        if (style.isStrikeThrough) {
            viewById.setPaintFlags(viewById.getPaintFlags() | 0x10);
        }
        else if ((viewById.getPaintFlags() & 0x10) > 0) {
            viewById.setPaintFlags(viewById.getPaintFlags() & 0xFFFFFFEF);
        }
        final String color = style.color;
        // With no colour in the style the view keeps its current colour, and the next step still
        // applies the opacity to it.
        if (color != null) {
            viewById.setTextColor(Color.parseColor(color));
        }
        // opacity is a percentage, 2.55 scales it to an alpha byte
        viewById.setTextColor((int)(style.textOpacity * 2.55) << 24 | (viewById.getCurrentTextColor() & 0xFFFFFF));
        final String strokeColor = style.strokeColor;
        Integer value;
        if (strokeColor != null) {
            value = Color.parseColor(strokeColor);
        }
        else {
            value = null;
        }
        // A null strokeColor is passed on as null rather than as a colour int.
        viewById.setStrokeColor(value);
        viewById.setStrokeOpacity(style.strokeOpacity);
        viewById.setStrokeWidth(style.strokeSize);
        // invalidate requests a redraw so the new stroke settings show.
        viewById.invalidate();
        final String shadowColor = style.shadowColor;
        // Without a shadow colour no shadow call is made, so a shadow set by an earlier style
        // stays on the view.
        if (shadowColor != null) {
            // Shadow alpha uses the same percentage scaling as the text, replacing the parsed
            // colour's own alpha.
            final int shadowArgb = (int)(style.shadowOpacity * 2.55) << 24 | (Color.parseColor(shadowColor) & 0xFFFFFF);
            final double toRadians = Math.toRadians(style.shadowAngle);
            final float shadowDistance = style.shadowDistance;
            // The offset is shadowDistance along shadowAngle in degrees: angle 0 with distance 10
            // gives dx 10, dy 0, and angle 90 gives dx about 0, dy 10, which points downward on
            // screen. The blur radius is shadowBlur in tenths.
            viewById.setShadowLayer(style.shadowBlur / 10.0f, (float)Math.cos(toRadians) * shadowDistance, shadowDistance * (float)Math.sin(toRadians), shadowArgb);
        }
    }

    public final boolean isFlipped() {
        return this.flipped;
    }

    public final void setFlipped(boolean flipped) {
        this.flipped = flipped;
    }
}
