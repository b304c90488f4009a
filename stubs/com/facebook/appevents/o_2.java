// Stand-in for the Facebook SDK (facebook-core, not served here): com.facebook.appevents.o_2 stands for AppEventsLoggerImpl; events are written to the log, nothing is sent.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Currency;

public class o_2 {
    private final Context context;

    public o_2(Context context) {
        this.context = context;
    }

    /** logPurchase(purchaseAmount, currency, parameters, isImplicitlyLogged) */
    public void g(BigDecimal purchaseAmount, Currency currency, Bundle parameters, boolean isImplicitlyLogged) {
        Log.i("AppEvents", "fb_mobile_purchase " + purchaseAmount + " " + currency + " " + parameters);
    }
}
