// Bridge: bq.p_2 stands for joda-time's org.joda.time.Period; its members hand on to the Period it holds.
package bq

import org.joda.time.Period

class p_2(@JvmField val period: Period) {
    /** Period(int[] values, PeriodType type): values in the order of type's fields. */
    constructor(values: IntArray, type: q_2) : this(Period(values[0], values[1], values[2], values[3], values[4], values[5], values[6], values[7], type.type))

    /** getPeriodType */
    @JvmField val a: q_2 = q_2(period.periodType)

    /** getMonths */
    fun e(): Int = period.months

    /** getYears */
    fun f(): Int = period.years

    companion object {
        /** Period.parse (ISO-8601 period such as P1M or P7D) */
        @JvmStatic fun g(text: String): p_2 = p_2(Period.parse(text))
    }
}
