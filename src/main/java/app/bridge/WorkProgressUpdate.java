/*
 * Immutable pair of a work spec id and its progress Data, which WorkDao.insertProgress hands to
 * the SchemaDao.
 */
package app.bridge;

import androidx.work.Data;

import gk.Intrinsics;

public final class WorkProgressUpdate {
    public final String workSpecId;
    public final Data progress;

    public WorkProgressUpdate(String workSpecId, Data progress) {
        Intrinsics.y(workSpecId, "workSpecId");
        Intrinsics.y(progress, "progress");
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
