package periodformat

import org.joda.time.Chronology
import org.joda.time.DateTimeZone
import java.util.Locale

/** Fixed text of a period format (the "P" that starts an ISO period); serves as printer and parser. */
class PeriodLiteral(val text: String) : PeriodPrinter, PeriodParser {
    override fun printTo(builder: StringBuilder, millis: Long, chronology: Chronology?, offset: Int, zone: DateTimeZone?, locale: Locale?) {
        builder.append(text)
    }

    override fun estimatePrintedLength(): Int = text.length

    companion object {
        /** The empty literal, which prints and reads nothing. */
        @JvmField
        val empty = PeriodLiteral("")
    }
}
