// Bridge: bq.Period stands for joda-time's org.joda.time.Period (as bq.p_2 does, under this name); its members hand on to the Period it holds.
package bq

class Period(@JvmField val period: org.joda.time.Period) {
    /** getPeriodType */
    @JvmField val field: PeriodField = PeriodField(period.periodType)

    /** getMonths */
    fun e(): Int = period.months

    /** getYears */
    fun f(): Int = period.years

    companion object {
        /** Period.parse (ISO-8601 period such as P1M or P7D) */
        @JvmStatic fun g(text: String): Period = Period(org.joda.time.Period.parse(text))
    }
}
