// Stand-in: f.i_2 stands for Play Billing's BillingFlowParams.SubscriptionUpdateParams (no registry serves Play Billing).
package f;

public final class i_2 {
    /** replaceSkusProrationMode */
    public int a;
    /** replacementMode */
    public int b;
    /** oldPurchaseToken */
    public String c;
    /** originalExternalTransactionId */
    public String d;
}
