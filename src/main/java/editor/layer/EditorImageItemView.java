/*
 * Wraps an image menu item in a layer view. Binding starts a coroutine that loads the item, and
 * selection shows or hides the tap-to-replace hint.
 */
package editor.layer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.layer.LayerWrapperView;

import app.ui.util.UtilsKt;

import ixvelio.menu.click.EditorMenuItem;

import runtime.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuImageItem;

public final class EditorImageItemView extends LayerWrapperView {
    public static final int STABILITY;

    static {
        STABILITY = 0;
    }

    public EditorImageItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    @Override
    public final void bindItem(EditorMenuItem menuItem) {
        // The cast throws ClassCastException if another kind of menu item is bound. The bind work
        // is launched in the scope returned for this view, so bindItem returns before the image is
        // bound.
        EditorMenuImageItem item = (EditorMenuImageItem) menuItem;
        Intrinsics.checkNotNullParameter(item, "item");
        CoroutineLauncher.launch(UtilsKt.getViewScope(this), null, null, new ImageItemBindCoroutine(item, this, null), 3);
    }

    @Override
    public void setSelected(boolean z) {
        super.setSelected(z);
        View tapToReplace = getBinding().tapToReplace;
        Intrinsics.checkNotNullExpressionValue(tapToReplace, "tapToReplace");
        // 0 is View.VISIBLE and 8 is View.GONE. The hint shows only while the view is unselected
        // and the inherited canReplace flag is set, so selected=true hides it whatever canReplace
        // holds.
        tapToReplace.setVisibility((!z && this.canReplace) ? 0 : 8);
    }
}
