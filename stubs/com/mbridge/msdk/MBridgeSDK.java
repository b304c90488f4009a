// Stand-in for the Mintegral SDK: the SDK object; consent is kept in memory, nothing is sent.
package com.mbridge.msdk;

import android.content.Context;

public interface MBridgeSDK {
    void setConsentStatus(Context context, int status);
}
