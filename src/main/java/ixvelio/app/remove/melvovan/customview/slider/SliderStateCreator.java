/*
 * Rebuilds saved slider state from a Parcel, choosing the state class by the variant fixed at
 * construction: variant 0 creates BaseMiddleSlider$SliderState and any other value creates
 * SnapBaseSlider$SliderState. Both branches read the same fields in the same order, and newArray
 * uses the same variant split so arrays match the created type.
 */
package ixvelio.app.remove.melvovan.customview.slider;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class SliderStateCreator implements Parcelable.Creator {
    public final int variant;

    public SliderStateCreator(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // After the state's constructor has been given the parcel, fields are read in a fixed
        // order: valueFrom, valueTo, the Float list, stepSize, then a boolean array. Whatever
        // writes this state must use exactly this order, because a Parcel carries no field names.
        switch (variant) {
            case 0: {
                BaseMiddleSlider$SliderState sliderState = new BaseMiddleSlider$SliderState(parcel);
                sliderState.valueFrom = parcel.readFloat();
                sliderState.valueTo = parcel.readFloat();
                ArrayList arrayList = new ArrayList();
                sliderState.values = arrayList;
                parcel.readList(arrayList, Float.class.getClassLoader());
                sliderState.stepSize = parcel.readFloat();
                // Only the first element of the boolean array is used, so an empty array would
                // throw ArrayIndexOutOfBoundsException.
                sliderState.hasFocus = parcel.createBooleanArray()[0];
                return sliderState;
            }
            default: {
                SnapBaseSlider$SliderState sliderState2 = new SnapBaseSlider$SliderState(parcel);
                sliderState2.valueFrom = parcel.readFloat();
                sliderState2.valueTo = parcel.readFloat();
                ArrayList arrayList2 = new ArrayList();
                sliderState2.values = arrayList2;
                parcel.readList(arrayList2, Float.class.getClassLoader());
                sliderState2.stepSize = parcel.readFloat();
                sliderState2.hasFocus = parcel.createBooleanArray()[0];
                return sliderState2;
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        switch (variant) {
            case 0:
                return new BaseMiddleSlider$SliderState[size];
            default:
                return new SnapBaseSlider$SliderState[size];
        }
    }
}
