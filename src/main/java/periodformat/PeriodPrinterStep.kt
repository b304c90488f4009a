package periodformat

import org.joda.time.ReadablePeriod
import java.util.Locale

/** Printing step of a period formatter: writes its part of a period to a buffer. */
interface PeriodPrinterStep {
    fun printTo(buffer: StringBuffer, period: ReadablePeriod, locale: Locale)

    fun calculatePrintedLength(period: ReadablePeriod, locale: Locale): Int

    /** Prints up to [size] fields and returns how many it printed. */
    fun printUpTo(period: ReadablePeriod, size: Int, locale: Locale): Int
}
