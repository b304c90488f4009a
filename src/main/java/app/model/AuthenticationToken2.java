/*
 * Immutable pairing of a token string with its expiry value, compared and hashed over both fields.
 */
package app.model;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationToken2 {

    public final String token;
    public final long expiredAt;

    public AuthenticationToken2(String token, long expiredAt) {
        // Rejects a null token up front, which lets hashCode call token.hashCode() without a null
        // guard.
        Intrinsics.checkNotNullParameter(token, "token");
        this.token = token;
        this.expiredAt = expiredAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthenticationToken2)) {
            return false;
        }
        AuthenticationToken2 other = (AuthenticationToken2) obj;
        return Intrinsics.areEqual(this.token, other.token) && this.expiredAt == other.expiredAt;
    }

    @Override
    public final int hashCode() {
        // The result is token.hashCode() * 31 + Long.hashCode(expiredAt); the boxing on the next
        // line only serves that hashCode call.
        int tokenHash = this.token.hashCode() * 31;
        Long expiredAtValue = this.expiredAt;
        return expiredAtValue.hashCode() + tokenHash;
    }

    @Override
    public final String toString() {
        return "AuthenticationToken(token=" + this.token + ", expiredAt=" + this.expiredAt + ")";
    }
}
