/*
 * A layout node that measures its child with adjusted constraints and reports a size smaller than
 * the child by a margin on each side. It converts two values to pixels, i and i2, doubles each to
 * get a total margin, and places the child through an OffsetUpdater given those values.
 */
package app.compose.textfield;

import collections.EmptyMap;

import kotlin.jvm.functions.Function0;

import layout.MeasurableNode;
import layout.MeasureContext;
import layout.MeasureResult;
import layout.Placeable;

import node.MeasuringNode;

import app.editor.preview.OffsetUpdater;

public final class HandwritingTextFieldNode extends BaseTextFieldNode implements MeasuringNode {
    public HandwritingTextFieldNode(Function0 bindingSupplier) {
        super(bindingSupplier);
    }

    @Override
    public final MeasureResult measure(MeasureContext measureContext, MeasurableNode measurable, long l) {
        int i = measureContext.roundToPx(androidx.compose.foundation.text.handwriting.a_2.a);
        int i2 = measureContext.roundToPx(androidx.compose.foundation.text.handwriting.a_2.b);
        int i3 = i + i;
        int i4 = i2 + i2;
        // i4 (twice i2) always pairs with the width and i3 (twice i) with the height, both here
        // and in the layout size below; e.g. i2 = 8 px gives a reported width 16 px less than the
        // child's.
        Placeable placeable = measurable.measure(com.bumptech.glide.e_2.b1(i4, i3, l));
        MeasureResult measureResult = measureContext.layout((placeable.width - i4), (placeable.height - i3), EmptyMap.INSTANCE, new OffsetUpdater(placeable, i2, i, 2));
        return measureResult;
    }

}
