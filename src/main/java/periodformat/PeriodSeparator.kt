package periodformat

import org.joda.time.Chronology
import org.joda.time.DateTimeZone
import java.util.Locale

/**
 * The ISO time separator "T" of a period format, shown only when fields follow it; [printer] and
 * [parser] are the elements before it, collapsed into one (DurationFormatBuilder.createComposite).
 */
class PeriodSeparator(val printer: PeriodPrinter?, val parser: PeriodParser?) : PeriodPrinter, PeriodParser {
    val text = "T"

    override fun printTo(builder: StringBuilder, millis: Long, chronology: Chronology?, offset: Int, zone: DateTimeZone?, locale: Locale?) {
        printer?.printTo(builder, millis, chronology, offset, zone, locale)
        builder.append(text)
    }

    override fun estimatePrintedLength(): Int = text.length + (printer?.estimatePrintedLength() ?: 0)
}
