// Bridge: bq.q_2 stands for joda-time's org.joda.time.PeriodType; its members hand on to the PeriodType it holds (indices are PeriodType's field indices).
package bq

import org.joda.time.DurationFieldType
import org.joda.time.PeriodType

class q_2(@JvmField val type: PeriodType) {
    /** getIndexedField: the period's value of the field at index (YEAR_INDEX 0 .. MILLI_INDEX 7), 0 when the period has no such field. */
    fun a(period: p_2, index: Int): Int = period.period.get(FIELDS[index])

    companion object {
        private val FIELDS = arrayOf(
            DurationFieldType.years(), DurationFieldType.months(), DurationFieldType.weeks(), DurationFieldType.days(),
            DurationFieldType.hours(), DurationFieldType.minutes(), DurationFieldType.seconds(), DurationFieldType.millis(),
        )

        /** WEEK_INDEX */
        const val e = 2
        /** DAY_INDEX */
        const val f = 3
        /** HOUR_INDEX */
        const val g = 4
        /** MINUTE_INDEX */
        const val h = 5

        /** PeriodType.standard() */
        @JvmStatic fun c(): q_2 = q_2(PeriodType.standard())
    }
}
