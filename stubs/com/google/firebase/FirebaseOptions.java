// Stand-in for the Firebase SDK (firebase-common): FirebaseOptions, holding only the API key callers read.
package com.google.firebase;

public final class FirebaseOptions {
    /** The API key (the SDK's obfuscated field a); none is set here. */
    public final String a;

    public FirebaseOptions(String apiKey) {
        this.a = apiKey;
    }

    public String getApiKey() {
        return a;
    }
}
