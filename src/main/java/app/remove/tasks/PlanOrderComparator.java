/*
 * Orders billing items by their position in the reference list held in plans, and sortMode picks
 * the item type. Mode 0 handles ProductDetails and mode 1 handles SkuDetails, both matched against
 * PremiumPlan product ids. Any other mode handles BillingPlan, whose currency code is looked up
 * with indexOf. Each comparison rescans the list for both arguments.
 */
package app.remove.tasks;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import app.model.BillingPlan;
import kotlin.jvm.internal.Intrinsics;
import ixvelio.app.remove.data.PremiumPlan;

public final class PlanOrderComparator implements Comparator {
    public final int sortMode;
    public final List plans;

    /**
     * Modes 0 and 1 cast each scanned element to PremiumPlan, so for those modes the list must
     * hold only PremiumPlan objects.
     */
    public PlanOrderComparator(List list, int i) {
        this.sortMode = i;
        this.plans = list;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // An item missing from the list gets index -1 and so sorts before every listed item. For
        // example, with plans [A, B], B against A compares 1 with 0 and returns a positive value,
        // and an unknown id against A compares -1 with 0.
        int i = 0;
        int i2 = this.sortMode;
        List list = this.plans;
        switch (i2) {
            case 0:
                ProductDetails details = (ProductDetails) obj;
                Iterator it = list.iterator();
                int i3 = 0;
                while (true) {
                    if (it.hasNext()) {
                        if (Intrinsics.areEqual(((PremiumPlan) it.next()).getProductId(), details.productId)) {
                            break;
                        }
                        i3++;
                    } else {

                        i3 = -1;
                        break;
                    }
                }
                Integer index1 = i3;
                ProductDetails details2 = (ProductDetails) obj2;

                // i3 is reused for the second argument's index, with i counting positions from 0.
                i3 = -1;
                for (Object obj3 : list) {
                    if (Intrinsics.areEqual(((PremiumPlan) obj3).getProductId(), details2.productId)) {
                        i3 = i;
                        break;
                    } else{
                        i++;
                    }
                }

                return Intrinsics.compare(index1, i3);
            case 1:
                SkuDetails details3 = (SkuDetails) obj;
                Iterator it3 = list.iterator();
                int i4 = 0;
                while (true) {
                    if (it3.hasNext()) {
                        if (Intrinsics.areEqual(((PremiumPlan) it3.next()).getProductId(), details3.getSku())) {
                            break;
                        }
                        i4++;
                    } else {
                        i4 = -1;
                        break;
                    }
                }
                Integer index2 = i4;
                SkuDetails details4 = (SkuDetails) obj2;
                Iterator it4 = list.iterator();
                int i5 = 0;
                while (true) {
                    if (it4.hasNext()) {
                        if (Intrinsics.areEqual(((PremiumPlan) it4.next()).getProductId(), details4.getSku())) {
                            break;
                        }
                        i5++;
                    } else {
                        i5 = -1;
                        break;
                    }
                }
                return Intrinsics.compare(index2, i5);
            default:
                // Here the list is searched with indexOf, so a match uses equals between the list
                // elements and the currency code values. No match gives -1, which again sorts
                // first.
                return Intrinsics.compare(list.indexOf(((BillingPlan) obj).getCurrencyCode()), list.indexOf(((BillingPlan) obj2).getCurrencyCode()));
        }
    }
}
