// Left out (can't compile: copies of library internals): members/branches moved verbatim out of EditorFunction4.kt; see README.
import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
            /**
             * Resolves a typeface from family, weight, style and synthesis through the resolver
             * held in impl.e.
             */
            0 -> {
                val state = p1 as androidx.compose.ui.text.font.FontFamily?
                val factory = p2 as androidx.compose.ui.text.font.FontWeight
                val width = p3 as androidx.compose.ui.text.font.FontStyle
                val height = p4 as androidx.compose.ui.text.font.FontSynthesis
                val impl = item as d_2
                val snapshot = impl.e
                val loaded = (snapshot as androidx.compose.ui.text.font.FontFamily.Resolver).resolve(state, factory, width, height)
                // A result that is not TypefaceResult.Immutable is wrapped in os.a_2 together with
                // the old impl.j. The wrapper becomes the new impl.j head, and its d is used as
                // the typeface.
                val record = if (loaded !is androidx.compose.ui.text.font.TypefaceResult.Immutable) {
                    // remember the mutable result at the head of the tracked list
                    val tracker = os.a_2(loaded, impl.j)
                    impl.j = tracker
                    tracker.d
                } else loaded.value
                // In both cases the value must be a Typeface, or this cast throws.
                record as Typeface
            }
            1 -> {
                val db = p1 as SQLiteDatabase?
                val driver = p2 as SQLiteCursorDriver?
                val sql = p3 as String?
                val query = p4 as SQLiteQuery?
                val impl = item as m7.g_2
                // query must be non-null, since !! throws before any cursor is made. impl.b
                // receives the wrapped query before the SQLiteCursor is built from driver, sql and
                // query.
                impl.b(i7.d0_2(query!!))
                SQLiteCursor(driver, sql, query)
            }
