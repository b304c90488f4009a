/*
 * Adjuster shared by five filter types. The constructor overload that matches the filter records a
 * type code. applyProgress switches on that code to pick a range, stores the scaled value in the
 * filter's m field, and passes it with the l field to the filter's k method.
 */
package ixvelio.app.remove.norvitra.screen.editor.preview.adjust;

import kotlin.jvm.internal.Intrinsics;

public final class FilterRangeAdjuster extends FilterAdjuster {
    /**
     * Holds one of the codes 1, 4, 18, 23 or 25; only the first four have their own case, and 25
     * reaches the default.
     */
    public final int filterType;

    public FilterRangeAdjuster(nl.i_2 filter) {
        super(filter);
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filterType = 25;
    }
    public FilterRangeAdjuster(nl.b_2 filter) {
        super(filter);
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filterType = 4;
    }
    public FilterRangeAdjuster(nl.a_2 filter) {
        super(filter);
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filterType = 1;
    }
    public FilterRangeAdjuster(nl.h_2 filter) {
        super(filter);
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filterType = 23;
    }
    public FilterRangeAdjuster(nl.g_2 filter) {
        super(filter);
        Intrinsics.checkNotNullParameter(filter, "filter");
        this.filterType = 18;
    }


    @Override
    public void applyProgress(int progress) {
        switch (this.filterType) {
            case 1:
                nl.a_2 filterObj3 = (nl.a_2) this.filter;
                // The narrowest range, -0.3 to 0.3, passes a width of 0.6 to scaleProgress.
                float value3 = scaleProgress(progress, -0.3f, 0.3f);
                filterObj3.m = value3;
                filterObj3.k(value3, filterObj3.l);
                return;
            // Codes 4 and 23 share the 0 to 2 range and differ only in which filter class the cast
            // expects.
            case 4:
                nl.b_2 filterObj1 = (nl.b_2) this.filter;
                float value1 = scaleProgress(progress, 0.0f, 2.0f);
                filterObj1.m = value1;
                filterObj1.k(value1, filterObj1.l);
                return;
            case 18:
                nl.g_2 filterObj4 = (nl.g_2) this.filter;
                float value4 = scaleProgress(progress, 0.0f, 1.0f);
                filterObj4.m = value4;
                filterObj4.k(value4, filterObj4.l);
                return;
            case 23:
                nl.h_2 filterObj = (nl.h_2) this.filter;
                float value = scaleProgress(progress, 0.0f, 2.0f);
                filterObj.m = value;
                filterObj.k(value, filterObj.l);
                return;
            default:
                // Only an i_2 filter, with code 25, arrives here; it is scaled over -4 to 4, a
                // width of 8.
                nl.i_2 filterObj2 = (nl.i_2) this.filter;
                float value2 = scaleProgress(progress, -4.0f, 4.0f);
                filterObj2.m = value2;
                filterObj2.k(value2, filterObj2.l);
                return;
        }
    }

}
