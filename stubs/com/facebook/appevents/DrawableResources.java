// Bridge: com.facebook.appevents.DrawableResources.getDrawable(id, context) stands for androidx.core.content.ContextCompat.getDrawable(context, id).
package com.facebook.appevents;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

public final class DrawableResources {
    private DrawableResources() {
    }

    /**
     * Takes the id first, the reverse of ContextCompat.getDrawable's order.
     */
    public static Drawable getDrawable(int id, Context context) {
        return ContextCompat.getDrawable(context, id);
    }
}
