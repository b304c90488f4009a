package app.bridge;

import app.core2.SharedSQLiteStatement;

import i7.RoomDatabase;

/**
 * Shared delete statement. Kind 0 needs the work spec id bound at index 1; other kinds bind
 * nothing.
 */
public final class WorkProgressDeleteQuery extends SharedSQLiteStatement {
    public final int queryKind;

    public WorkProgressDeleteQuery(RoomDatabase roomDatabase, int queryKind) {
        super(roomDatabase);
        this.queryKind = queryKind;
    }

    @Override
    public final String createQuery() {
        // 0 deletes the progress of one work spec, any other value clears the table
        switch (this.queryKind) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
