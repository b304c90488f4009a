// Bridge: com.facebook.appevents.q_2 is an obfuscated merged class; K stands for
// androidx.core.view.WindowCompat.setDecorFitsSystemWindows, J for androidx.room.util.DBUtil.query, t for androidx.navigation.fragment.NavHostFragment.findNavController. Other members are to be appended by their callers' owners.
package com.facebook.appevents;

import android.database.Cursor;
import android.view.Window;
import androidx.core.view.WindowCompat;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

public class q_2 {
    /** WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows) */
    public static void K(Window window, boolean decorFitsSystemWindows) {
        WindowCompat.setDecorFitsSystemWindows(window, decorFitsSystemWindows);
    }

    /** DBUtil.query(db, query, false, null): the query's cursor, not copied. */
    public static Cursor J(RoomDatabase db, SupportSQLiteQuery query) {
        return DBUtil.query(db, query, false, null);
    }

    /** NavHostFragment.findNavController(fragment) */
    public static androidx.navigation.NavController t(androidx.fragment.app.Fragment fragment) {
        return androidx.navigation.fragment.NavHostFragment.findNavController(fragment);
    }
}
