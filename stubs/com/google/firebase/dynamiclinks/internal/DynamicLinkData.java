// Stand-in for the Firebase SDK (firebase-dynamic-links): a resolved dynamic link and its extension data.
package com.google.firebase.dynamiclinks.internal;

import android.os.Bundle;

public class DynamicLinkData {
    private final String deepLink;
    private final Bundle extensionBundle;

    public DynamicLinkData(String deepLink, Bundle extensionBundle) {
        this.deepLink = deepLink;
        this.extensionBundle = extensionBundle;
    }

    public String getDeepLink() {
        return deepLink;
    }

    /** The extension data (the SDK's obfuscated getExtensionBundle()). */
    public Bundle D0() {
        return extensionBundle;
    }
}
