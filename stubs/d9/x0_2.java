// Stand-in: d9.x0_2 stands for Play Billing's QueryProductDetailsParams.Builder (no registry serves Play Billing); b holds the product list.
package d9;

import java.util.List;

public final class x0_2 {
    /** productList (of com.android.billingclient.api.v_2) */
    public List b;
}
