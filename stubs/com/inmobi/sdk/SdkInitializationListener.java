// Stand-in for the InMobi SDK: told how initialization ended (null error on success).
package com.inmobi.sdk;

public interface SdkInitializationListener {
    void onInitializationComplete(Error error);
}
