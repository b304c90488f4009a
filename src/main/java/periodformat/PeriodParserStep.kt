package periodformat

import org.joda.time.ReadWritablePeriod
import java.util.Locale

/** Parsing step of a period formatter: reads its part from text at a position, giving the new position (negative on failure). */
interface PeriodParserStep {
    fun parseInto(period: ReadWritablePeriod, text: String, position: Int, locale: Locale): Int
}
