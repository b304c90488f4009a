// Stand-in for the Firebase SDK (firebase-auth): a provider signed in through its web page.
package com.google.firebase.auth;

public abstract class FederatedAuthProvider {
    public abstract String getProviderId();
}
