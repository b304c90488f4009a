/*
 * Wraps a text menu item in a layer view. It renders the text into a bitmap sized from the item's
 * image width, and it captures previews from the main view.
 */
package editor.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;

import app.layer.LayerWrapperView;

import app.serialization.ActionsHelper;

import ixvelio.menu.click.EditorMenuItem;

import kotlin.jvm.internal.Intrinsics;

import ixvelio.app.remove.melvovan.screen.editor.common.TextItem;
import ixvelio.app.remove.melvovan.screen.editor.main.menu.EditorMenuTextItem;
import ixvelio.app.remove.melvovan.screen.editor.main.preview.layer.LayerImageView;

public final class EditorTextItemView extends LayerWrapperView {
    /**
     * Held for callers through getItem and setItem. bindItem reads the text from the menu item and
     * does not set this field.
     */
    public TextItem item;

    public EditorTextItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }

    public final TextItem getItem() {
        return this.item;
    }

    @Override
    public final Bitmap getPreviewBitmap(boolean z) {
        LayerImageView mainView = getMainView();
        // The flag argument is not consulted. The preview is always a capture of the main
        // LayerImageView, with captureBitmap's second argument set to true.
        return ActionsHelper.captureBitmap(mainView, true);
    }

    @Override
    public final void bindItem(EditorMenuItem menuItem) {
        EditorMenuTextItem editorMenuTextItem = (EditorMenuTextItem) menuItem;
        Intrinsics.checkNotNullParameter(editorMenuTextItem, "item");
        TextItem textItem = editorMenuTextItem.getTextItem();
        int imageWidth = editorMenuTextItem.getTransformInfo().getImageWidth();
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // On every bind the wrapper bitmap is rebuilt from the text item, this view's context and
        // the transform's image width, then passed to setWrapperBitmap.
        setWrapperBitmap(LayerImageTools.createTextWrapperBitmap(textItem, context, imageWidth));
    }

    public final void setItem(TextItem textItem) {
        this.item = textItem;
    }
}
