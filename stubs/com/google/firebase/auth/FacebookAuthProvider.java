// Stand-in for the Firebase SDK (firebase-auth): makes Facebook credentials from a Facebook access token.
package com.google.firebase.auth;

public class FacebookAuthProvider {
    public static final String PROVIDER_ID = "facebook.com";

    public static AuthCredential getCredential(String accessToken) {
        return new AuthCredential() {
            @Override
            public String getProvider() {
                return PROVIDER_ID;
            }

            @Override
            String idToken() {
                return accessToken;
            }
        };
    }
}
