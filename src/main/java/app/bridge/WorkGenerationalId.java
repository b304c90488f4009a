/*
 * Immutable key of a work spec id and generation, equal when both match. The hash is 31 times the
 * id's hash plus the generation, so id "a" (hash 97) with generation 2 gives 97 * 31 + 2 = 3009.
 * FragmentResultSender.toWorkGenerationalId creates these.
 */
package app.bridge;

import gk.Intrinsics;

import a2.EventNameBuilder;

public final class WorkGenerationalId {
    public final String workSpecId;
    public final int generation;

    public WorkGenerationalId(String workSpecId, int generation) {
        Intrinsics.y(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WorkGenerationalId)) {
            return false;
        }
        WorkGenerationalId workGenerationalId = (WorkGenerationalId) obj;
        if (!Intrinsics.j(this.workSpecId, workGenerationalId.workSpecId) || this.generation != workGenerationalId.generation) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.generation) + (this.workSpecId.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WorkGenerationalId(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        return EventNameBuilder.j(sb, this.generation, ')');
    }
}
