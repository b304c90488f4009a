/*
 * Moves one cursor forward and hands back the second cursor while a row exists, or null once the
 * first runs out, so repeated invocation can drive a loop that stops on null.
 */
package app.remove.tasks

import android.database.Cursor

class CursorAdvance(
    private val cursor: Cursor,
    private val result: Cursor,
    private val kind: Int
) : () -> Cursor? {
	override fun invoke(): Cursor? {
		return when(kind){
            0 -> {
                if (cursor.moveToNext()) {
                    result
                } else {
                    null
                }
            }
            else -> {
                if (cursor.moveToNext()) {
                    result
                } else {
                    null
                }
            }
        }
	}
}
