/*
 * Immutable record linking a work spec id and generation to a systemId, equal only when all three
 * fields match. WorkGenerationalId holds the same first two fields without the systemId.
 */
package app.bridge;

import gk.Intrinsics;

import app.remove.video.IntHashHelper;
import a2.EventNameBuilder;

public final class SystemIdInfo {
    public final String workSpecId;
    public final int generation;
    public final int systemId;

    public SystemIdInfo(String workSpecId, int generation, int systemId) {
        Intrinsics.y(workSpecId, "workSpecId");
        this.workSpecId = workSpecId;
        this.generation = generation;
        this.systemId = systemId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SystemIdInfo)) {
            return false;
        }
        SystemIdInfo systemIdInfo = (SystemIdInfo) obj;
        return Intrinsics.j(this.workSpecId, systemIdInfo.workSpecId) && this.generation == systemIdInfo.generation && this.systemId == systemIdInfo.systemId;
    }

    public final int hashCode() {
        // Built from the same three fields that equals compares, so equal instances always share a
        // hash.
        return Integer.hashCode(this.systemId) + IntHashHelper.c(this.generation, this.workSpecId.hashCode() * 31, 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SystemIdInfo(workSpecId=");
        sb.append(this.workSpecId);
        sb.append(", generation=");
        sb.append(this.generation);
        sb.append(", systemId=");
        return EventNameBuilder.j(sb, this.systemId, ')');
    }
}
