/*
 * Mutable pair of a string id and an int state, compared by both fields and printed with the state
 * passed through EventNameBuilder.D.
 */
package app.bridge;

import gk.Intrinsics;

import app.remove.video.IntHashHelper;
import a2.EventNameBuilder;

public final class IdAndState {
    /**
     * Both fields are public and non-final, so changing one after the object is in a hashed
     * collection changes its hash and can hide it there.
     */
    public String id;
    public int state;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IdAndState)) {
            return false;
        }
        IdAndState idAndState = (IdAndState) obj;
        return Intrinsics.j(this.id, idAndState.id) && this.state == idAndState.state;
    }

    public final int hashCode() {
        // A null id hashes as 0.
        return IntHashHelper.f(this.state) + ((this.id == null ? 0 : this.id.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("IdAndState(id=");
        sb.append(this.id);
        sb.append(", state=");
        sb.append(EventNameBuilder.D(this.state));
        sb.append(')');
        return sb.toString();
    }
}
