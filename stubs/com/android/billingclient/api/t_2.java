// Stand-in: com.android.billingclient.api.t_2 stands for Play Billing's PurchasesUpdatedListener (no registry serves Play Billing); l is onPurchasesUpdated.
package com.android.billingclient.api;

import java.util.List;

public interface t_2 {
    void l(j_2 billingResult, List<Purchase> purchases);
}
