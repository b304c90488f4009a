// Bridge: com.airbnb.epoxy.z0_2 stands for com.airbnb.epoxy.OnModelClickListener; d is onClick.
package com.airbnb.epoxy;

import android.view.View;

@SuppressWarnings("rawtypes")
public interface z0_2 extends OnModelClickListener {
    void d(EpoxyModel model, Object parentView, View clickedView, int position);

    @Override
    default void onClick(EpoxyModel model, Object parentView, View clickedView, int position) {
        d(model, parentView, clickedView, position);
    }
}
