// Stand-in for the Mintegral SDK: hands out the one SDK object.
package com.mbridge.msdk.out;

import android.content.Context;

import com.mbridge.msdk.MBridgeSDK;

public final class MBridgeSDKFactory {
    private static final MBridgeSDK SDK = new MBridgeSDK() {
        private int consentStatus = -1;

        @Override
        public void setConsentStatus(Context context, int status) {
            consentStatus = status;
        }
    };

    private MBridgeSDKFactory() {
    }

    public static MBridgeSDK getMBridgeSDK() {
        return SDK;
    }
}
