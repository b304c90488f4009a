package app.common

import java.util.Calendar

/** True only for a non-null true. */
val Boolean?.isTrue: Boolean
    get() = this == true

/** Whether both millisecond times fall on the same calendar day in the device's time zone. */
fun isSameDay(first: Long, second: Long): Boolean {
    val a = Calendar.getInstance().apply { timeInMillis = first }
    val b = Calendar.getInstance().apply { timeInMillis = second }
    return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR)
}
