// Stand-in for Play Billing (billing): a client with no store behind it. It connects, owns nothing, finds no
// priced products (the details of asked ids carry no price) and can't sell; only a test's own call to reportPurchaseForTest makes it report a purchase.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class StandInBillingClient extends BillingClient {
    private static final List<Purchase> TEST_PURCHASES = new ArrayList<>();
    private static final List<StandInBillingClient> CLIENTS = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    public StandInBillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
        synchronized (CLIENTS) {
            CLIENTS.add(this);
        }
    }

    /** Test hook: from now on every client owns this purchase, and each listener is told of it. For tests only. */
    public static void reportPurchaseForTest(Purchase purchase) {
        List<StandInBillingClient> clients;
        synchronized (CLIENTS) {
            TEST_PURCHASES.add(purchase);
            clients = new ArrayList<>(CLIENTS);
        }
        for (StandInBillingClient client : clients) {
            if (client.listener != null) {
                client.listener.onPurchasesUpdated(ok(), Collections.singletonList(purchase));
            }
        }
    }

    /** Test hook: forgets the purchases reportPurchaseForTest added. For tests only. */
    public static void clearPurchasesForTest() {
        synchronized (CLIENTS) {
            TEST_PURCHASES.clear();
        }
    }

    private static BillingResult ok() {
        return new BillingResult(BillingResponseCode.OK, "");
    }

    private static List<Purchase> owned(String productType) {
        List<Purchase> result = new ArrayList<>();
        synchronized (CLIENTS) {
            for (Purchase purchase : TEST_PURCHASES) {
                String type = purchase.c.optString("productType", purchase.c.has("autoRenewing") ? SkuType.SUBS : SkuType.INAPP);
                if (productType == null || productType.equals(type)) result.add(purchase);
            }
        }
        return result;
    }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(ok());
    }

    @Override
    public void endConnection() {
        ready = false;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    /** No product can be bought here. */
    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        return new BillingResult(BillingResponseCode.ITEM_UNAVAILABLE, "No store is available.");
    }

    @Override
    public void queryPurchasesAsync(String productType, PurchasesResponseListener responseListener) {
        responseListener.onQueryPurchasesResponse(ok(), owned(productType));
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener responseListener) {
        // Details of the asked ids, with no price: nothing here can be bought (launchBillingFlow refuses).
        List<SkuDetails> details = new ArrayList<>();
        try {
            for (String sku : params.getSkusList()) {
                details.add(new SkuDetails(new org.json.JSONObject().put("productId", sku).put("type", params.getSkuType()).toString()));
            }
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
        responseListener.onSkuDetailsResponse(ok(), details);
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        responseListener.onProductDetailsResponse(ok(), new ArrayList<>());
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener responseListener) {
        boolean owned = false;
        for (Purchase purchase : owned(null)) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) owned = true;
        }
        responseListener.onAcknowledgePurchaseResponse(owned ? ok()
                : new BillingResult(BillingResponseCode.ITEM_NOT_OWNED, "Item is not owned by the user."));
    }
}
