/*
 * Event holding a loading flag and a list of messages, where the two-argument constructor throws
 * on a null list. Two values are equal only with the same flag and equal lists. hashCode is the
 * messages hash plus 31 times the flag's hash.
 */
package app.state;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import ql.w_2;

public final class Loading extends Event {
    public final boolean isLoading;

    public final List messages;

    public Loading(boolean z) {
        // Supplies the shared w_2.a list as messages, so callers need not pass one.
        this(z, w_2.a);
    }

    public Loading(boolean z, List list) {
        Intrinsics.checkNotNullParameter(list, "messages");
        this.isLoading = z;
        this.messages = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Loading)) {
            return false;
        }
        Loading loading = (Loading) obj;
        if (this.isLoading != loading.isLoading) {
            return false;
        }
        return Intrinsics.areEqual(this.messages, loading.messages);
    }

    public final int hashCode() {
        return this.messages.hashCode() + (Boolean.hashCode(this.isLoading) * 31);
    }

    public final String toString() {
        return "Loading(isLoading=" + this.isLoading + ", messages=" + this.messages + ")";
    }
}
