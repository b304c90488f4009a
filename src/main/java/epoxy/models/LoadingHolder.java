/*
 * Holder for the loading row; its a method keeps no reference to the view, since nothing on it is
 * ever bound.
 */
package epoxy.models;

import android.view.View;

import com.airbnb.epoxy.c0_2;

public final class LoadingHolder extends c0_2 {
    @Override
    public void a(View view) {
    }
}
