// Bridge: bq.PeriodField stands for joda-time's org.joda.time.PeriodType (as bq.q_2 does, under this name); indices are PeriodType's field indices.
package bq

import org.joda.time.DurationFieldType
import org.joda.time.PeriodType

class PeriodField(@JvmField val type: PeriodType) {
    /** getIndexedField: the period's value of the field at index, 0 when the period has no such field. */
    fun a(period: Period, index: Int): Int = period.period.get(FIELDS[index])

    companion object {
        private val FIELDS = arrayOf(
            DurationFieldType.years(), DurationFieldType.months(), DurationFieldType.weeks(), DurationFieldType.days(),
            DurationFieldType.hours(), DurationFieldType.minutes(), DurationFieldType.seconds(), DurationFieldType.millis(),
        )

        /** WEEK_INDEX */
        @JvmField val e = 2
        /** DAY_INDEX */
        @JvmField val f = 3
    }
}
