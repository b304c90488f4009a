/*
 * Holder whose a method keeps the given item view in root, the field CameraEpoxyModel binds its
 * listener to.
 */
package epoxy.models;

import android.view.View;

import com.airbnb.epoxy.c0_2;

public final class CameraHolder extends c0_2 {
    public View root;

    @Override
    public void a(View view) {
        this.root = view;
    }
}
