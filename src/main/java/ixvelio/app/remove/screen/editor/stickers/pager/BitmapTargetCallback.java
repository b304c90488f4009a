/*
 * Load target that casts each ready resource to Bitmap and passes it to the callback given at
 * construction; clearing the load does nothing.
 */
package ixvelio.app.remove.screen.editor.stickers.pager;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import app.background.EditorBitmapAction;

import kotlin.jvm.functions.Function1;

import target.LoadTarget;

public final class BitmapTargetCallback extends LoadTarget {
    public final Function1 callback;

    public BitmapTargetCallback(EditorBitmapAction callback) {
        super(0);
        this.callback = callback;
    }

    @Override
    public final void onResourceReady(Object resource) {
        // A resource that is not a Bitmap fails this cast with ClassCastException.
        Bitmap bitmap = (Bitmap) resource;
        this.callback.invoke(bitmap);
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }
}
