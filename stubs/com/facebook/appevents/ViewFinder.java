// Bridge: com.facebook.appevents.ViewFinder.findChildViewById(id, view) stands for androidx.viewbinding.ViewBindings.findChildViewById(view, id).
package com.facebook.appevents;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class ViewFinder {
    private ViewFinder() {
    }

    /**
     * Takes the id first, the reverse of ViewBindings.findChildViewById's order.
     */
    public static View findChildViewById(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
