// Stand-in for the Firebase SDK (firebase-auth): a Google ID-token credential.
package com.google.firebase.auth;

/**
 * Uses the access token as the ID token when none is given.
 */
public class GoogleAuthCredential extends AuthCredential {
    private final String idToken;
    private final String accessToken;

    GoogleAuthCredential(String idToken, String accessToken) {
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    @Override
    public String getProvider() {
        return GoogleAuthProvider.PROVIDER_ID;
    }

    @Override
    String idToken() {
        return idToken != null ? idToken : accessToken;
    }
}
