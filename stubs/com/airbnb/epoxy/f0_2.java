// Bridge: com.airbnb.epoxy.f0_2 stands for com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback; c is getSpanSize.
package com.airbnb.epoxy;

public interface f0_2 extends EpoxyModel.SpanSizeOverrideCallback {
    int c(int totalSpanCount, int position, int itemCount);

    @Override
    default int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return c(totalSpanCount, position, itemCount);
    }
}
