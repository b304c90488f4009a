// Stand-in for the Firebase SDK (firebase-auth): an OAuth provider (Apple etc.) and its builder.
package com.google.firebase.auth;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a provider that carries only its id and a copy of the builder's scopes.
 */
public class OAuthProvider extends FederatedAuthProvider {
    private final String providerId;
    private final List<String> scopes;

    OAuthProvider(String providerId, List<String> scopes) {
        this.providerId = providerId;
        this.scopes = scopes;
    }

    @Override
    public String getProviderId() {
        return providerId;
    }

    /**
     * The FirebaseAuth argument is ignored in this stub.
     */
    public static Builder newBuilder(String providerId, FirebaseAuth auth) {
        return new Builder(providerId);
    }

    public static class Builder {
        private final String providerId;
        private final List<String> scopes = new ArrayList<>();

        Builder(String providerId) {
            this.providerId = providerId;
        }

        public Builder setScopes(List<String> scopes) {
            this.scopes.clear();
            this.scopes.addAll(scopes);
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId, new ArrayList<>(scopes));
        }
    }
}
