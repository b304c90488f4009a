// Stand-in: com.android.billingclient.api.n_2 stands for Play Billing's ProductDetails.SubscriptionOfferDetails (no registry serves Play Billing), read from its JSON.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

public final class n_2 {
    /** offerToken */
    public final String a;
    /** pricingPhases */
    public final n9.b_2 b;

    public n_2(JSONObject json) throws JSONException {
        this.a = json.getString("offerIdToken");
        JSONArray phases = json.getJSONArray("pricingPhases");
        ArrayList<m_2> list = new ArrayList<>();
        for (int i = 0; i < phases.length(); i++) {
            JSONObject phase = phases.optJSONObject(i);
            if (phase != null) list.add(new m_2(phase));
        }
        this.b = new n9.b_2(list);
    }
}
