package app.bridge;

import app.core2.SharedSQLiteStatement;

import i7.RoomDatabase;

/**
 * Shared delete statement. The caller binds the work spec id at index 1, and for kind 0 also the
 * generation at index 2.
 */
public final class SystemIdInfoDeleteQuery extends SharedSQLiteStatement {
    public final int queryKind;

    public SystemIdInfoDeleteQuery(RoomDatabase roomDatabase, int queryKind) {
        super(roomDatabase);
        this.queryKind = queryKind;
    }

    @Override
    public final String createQuery() {
        // 0 deletes a single generation, any other value deletes all generations of the work spec
        switch (this.queryKind) {
            case 0:
                return "DELETE FROM SystemIdInfo where work_spec_id=? AND generation=?";
            default:
                return "DELETE FROM SystemIdInfo where work_spec_id=?";
        }
    }
}
