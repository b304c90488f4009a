/*
 * Card view for one template in the editor's template menu. It inflates its layout and binds four
 * child views in the constructor. A holder calls setTemplate, setClickListener and
 * setItemSelected, then refresh pushes that state onto the children. refresh loads the thumbnail
 * from a URL when there is one, or else through the shared loadThumbnail helper, and also shows or
 * hides the selected overlay and the pro badge.
 */
package ixvelio.app.remove.screen.editor.customview;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.compose.animation.Wanr.pniI;

import com.google.android.material.card.MaterialCardView;

import app.binding.FrameImageBinding;

import app.serialization.ActionsHelper;

import premium.DialogCallback;

import kotlin.jvm.internal.Intrinsics;

import callbacks.ThumbnailCallback;

import ixvelio.app.remove.R;
import ixvelio.app.remove.melvovan.data.template.Template;
import ixvelio.app.remove.melvovan.screen.home.view.TemplateItemUtilsKt;

public class TemplateMenuItemView extends FrameLayout {
    public final FrameImageBinding binding;
    /**
     * Kept so the next refresh can cancel a URL load that is still running before it starts a new
     * one.
     */
    public coil.request.Disposable disposable;
    public View.OnClickListener clickListener;
    public boolean itemSelected;
    public Template template;

    public TemplateMenuItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.template_menu_item_view, this);
        // i always holds the ID being looked up, so the exception below names the first child
        // missing from template_menu_item_view.
        int i = R.id.ic_pro;
        ImageView imageFirst = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, i);
        if (imageFirst != null) {
            i = R.id.preview_with_thumbnail;
            if (((MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(this, i)) != null) {
                i = R.id.selected_overlay;
                FrameLayout frame = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(this, i);
                if (frame != null) {
                    i = R.id.view_thumbnail;
                    ImageView imageSecond = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(this, i);
                    if (imageSecond != null) {
                        // Order here sets which child becomes imageFirst (pro badge), frame
                        // (selected overlay) and imageSecond (thumbnail) in the binding.
                        this.binding = new FrameImageBinding(this, imageFirst, frame, imageSecond);
                        return;
                    }
                }
            }
        }
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final FrameImageBinding getBinding() {
        return this.binding;
    }

    public final View.OnClickListener getClickListener() {
        return this.clickListener;
    }

    /**
     * Throws if setTemplate has not been called, so refresh must not run before a template is set.
     */
    public final Template getTemplate() {
        Template template = this.template;
        if (template != null) {
            return template;
        }
        Intrinsics.throwUninitializedPropertyAccessException("template");
        throw null;
    }

    /**
     * The setters only store values, so nothing changes on screen until this runs.
     */
    public final void refresh() {
        setOnClickListener(this.clickListener);
        String optimizeThumbnailUrl = getTemplate().getOptimizeThumbnailUrl();
        ThumbnailCallback thumbnailCallback = new ThumbnailCallback(this, 27);
        coil.request.Disposable disposable = this.disposable;
        // Cancelling first stops an older request for a recycled view from finishing after the new
        // one and showing the wrong thumbnail.
        if (disposable != null) {
            disposable.dispose();
        }
        FrameImageBinding frameImageBinding = this.binding;
        // A URL is loaded directly only when it is non-null and the ro.m_2.Z1 check on it is
        // false.
        if (optimizeThumbnailUrl != null && !ro.m_2.Z1(optimizeThumbnailUrl)) {
            ImageView imageView = frameImageBinding.imageSecond;
            Intrinsics.checkNotNullExpressionValue(imageView, "viewThumbnail");
            m8.s_2 loader = m8.a_2.a(imageView.getContext());
            x8.i_2 builder = new x8.i_2(imageView.getContext());
            builder.c = optimizeThumbnailUrl;
            builder.g(imageView);
            // Kind 1 wraps thumbnailCallback, so only load errors reach it.
            builder.e = new CallbackAdapter(1, thumbnailCallback);
            this.disposable = loader.b(builder.a());
        } else {
            // Without a thumbnail URL, size the preview to this view, or half the screen before layout.
            Integer measuredWidth = getWidth();
            // getWidth() is 0 before the first layout, and that case falls back to half the
            // screen.
            if (measuredWidth.intValue() <= 0) {
                measuredWidth = null;
            }
            // Example: unmeasured on a 1080-pixel-wide screen gives 1080 / 2 = 540; once laid out
            // at 300 pixels, it gives 300.
            int width = measuredWidth != null ? measuredWidth.intValue() : Resources.getSystem().getDisplayMetrics().widthPixels / 2;
            Template moreTemplate = TemplateItemUtilsKt.MORE_TEMPLATE;
            TemplateItemUtilsKt.loadThumbnail(this, getTemplate(), width, new DialogCallback(8, this, thumbnailCallback));
        }
        View selectedOverlay = frameImageBinding.frame;
        Intrinsics.checkNotNullExpressionValue(selectedOverlay, "selectedOverlay");
        // 0 and 8 are View.VISIBLE and View.GONE, so the overlay takes no space when the item is
        // not selected.
        selectedOverlay.setVisibility(this.itemSelected ? 0 : 8);
        View icPro = frameImageBinding.imageFirst;
        Intrinsics.checkNotNullExpressionValue(icPro, "icPro");
        // The badge is shown only when ActionsHelper.isTrue accepts getRequiredPro().
        icPro.setVisibility(ActionsHelper.isTrue(getTemplate().getRequiredPro()) ? 0 : 8);
    }

    /**
     * Stored only; refresh later installs it as this view's own click listener.
     */
    public final void setClickListener(View.OnClickListener onClickListener) {
        this.clickListener = onClickListener;
    }

    public final void setItemSelected(boolean z) {
        this.itemSelected = z;
    }

    public final void setTemplate(Template template) {
        // A null template is rejected at once, not left to fail later in getTemplate.
        Intrinsics.checkNotNullParameter(template, pniI.gfVveZbqnofgYG);
        this.template = template;
    }
}
