// Bridge: com.facebook.appevents.ViewLookup's members (id, view) stand for androidx.viewbinding.ViewBindings.findChildViewById(view, id).
package com.facebook.appevents;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * All three methods take the id first, the reverse of ViewBindings.findChildViewById, and do the
 * same lookup.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static View findChildView(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
