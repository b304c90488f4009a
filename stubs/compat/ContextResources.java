// Made-up name: compat.ContextResources stands for androidx.appcompat.content.res.AppCompatResources; members hand on to it.
package compat;

import android.content.Context;
import android.content.res.ColorStateList;

import androidx.appcompat.content.res.AppCompatResources;

public final class ContextResources {
    private ContextResources() {
    }

    /** AppCompatResources.getColorStateList(context, resId) */
    public static ColorStateList getColorStateList(Context context, int resId) {
        return AppCompatResources.getColorStateList(context, resId);
    }
}
