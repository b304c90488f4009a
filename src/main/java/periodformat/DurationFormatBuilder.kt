package periodformat

import org.joda.time.Chronology
import org.joda.time.DateTimeZone
import org.joda.time.format.PeriodFormatterBuilder
import java.util.Locale

/**
 * Collects the elements of a period format as printer/parser pairs: literals, fields with their
 * prefix and suffix, and separators. [toFormatter] turns the pairs into a Joda-Time
 * PeriodFormatter by handing each element to Joda's PeriodFormatterBuilder.
 */
class DurationFormatBuilder {
    var minDigits = 1

    /** How zero fields print: 1 rarely first, 2 rarely last, 3 if supported, 4 always, 5 never. */
    var zeroMode = 2
    var maxParsedDigits = 10
    var elementPairs: MutableList<Any?> = ArrayList()
    var printerDisabled = false
    var parserDisabled = false

    /** The field formatter appended for each field type, indexed by type. */
    var fieldFormatters: Array<FieldFormatter?> = arrayOfNulls(10)

    fun append(printer: Any?, parser: Any?) {
        elementPairs.add(printer)
        elementPairs.add(parser)
    }

    /**
     * Appends the field of [type]: 0 years, 1 months, 2 weeks, 3 days, 4 hours, 5 minutes,
     * 6 seconds, 7 millis, 8 seconds with millis, 9 seconds with optional millis.
     */
    fun appendField(type: Int) {
        val field = FieldFormatter(minDigits, zeroMode, maxParsedDigits, type)
        append(field, field)
        fieldFormatters[type] = field
    }

    /** Gives the field appended last its suffix. */
    fun appendSuffix(text: String) {
        val last = elementPairs.lastOrNull() as? FieldFormatter
            ?: throw IllegalStateException("No field to apply suffix to")
        last.suffix = PeriodAffix(text)
    }

    class FieldFormatter(val minDigits: Int, val zeroMode: Int, val maxParsedDigits: Int, val type: Int) {
        var prefix: PeriodAffix? = null
        var suffix: PeriodAffix? = null
    }

    /** Text before or after a field; finish learns the other fields' affixes, which parsing must tell apart. */
    class PeriodAffix(val text: String) {
        var otherAffixes: Set<String> = emptySet()

        fun finish(affixes: Set<Any?>) {
            otherAffixes = affixes.filterIsInstance<PeriodAffix>().map { it.text }.filter { it != text }.toSet()
        }
    }

    /** Several elements collapsed into one printer and parser. */
    class Composite(val elementPairs: List<Any?>) : PeriodPrinter, PeriodParser {
        override fun printTo(builder: StringBuilder, millis: Long, chronology: Chronology?, offset: Int, zone: DateTimeZone?, locale: Locale?) {
            for (index in elementPairs.indices step 2) {
                (elementPairs[index] as? PeriodPrinter)?.printTo(builder, millis, chronology, offset, zone, locale)
            }
        }

        override fun estimatePrintedLength(): Int =
            elementPairs.indices.step(2).sumOf { (elementPairs[it] as? PeriodPrinter)?.estimatePrintedLength() ?: 0 }
    }

    companion object {
        /** The elements collapsed into one pair: index 0 the printer, index 1 the parser. */
        @JvmStatic
        fun createComposite(elementPairs: List<Any?>): Array<Any?> {
            val composite = Composite(ArrayList(elementPairs))
            return arrayOf(composite, composite)
        }

        @JvmStatic
        fun toFormatter(elementPairs: List<Any?>, printerDisabled: Boolean, parserDisabled: Boolean): org.joda.time.format.PeriodFormatter {
            val builder = PeriodFormatterBuilder()
            appendTo(builder, elementPairs)
            val formatter = builder.toFormatter()
            // A disabled half leaves the formatter without a printer or without a parser.
            return org.joda.time.format.PeriodFormatter(
                if (printerDisabled) null else formatter.printer,
                if (parserDisabled) null else formatter.parser,
            )
        }

        private fun appendTo(builder: PeriodFormatterBuilder, elementPairs: List<Any?>) {
            for (index in elementPairs.indices step 2) {
                when (val element = elementPairs[index]) {
                    is PeriodLiteral -> if (element.text.isNotEmpty()) builder.appendLiteral(element.text)
                    is Composite -> appendTo(builder, element.elementPairs)
                    is PeriodSeparator -> {
                        // The separator holds the elements before it; the fields after it follow in the list.
                        (element.printer as? Composite)?.let { appendTo(builder, it.elementPairs) }
                        builder.appendSeparatorIfFieldsAfter(element.text)
                    }
                    is FieldFormatter -> appendField(builder, element)
                }
            }
        }

        private fun appendField(builder: PeriodFormatterBuilder, field: FieldFormatter) {
            builder.minimumPrintedDigits(field.minDigits)
            builder.maximumParsedDigits(field.maxParsedDigits)
            when (field.zeroMode) {
                1 -> builder.printZeroRarelyFirst()
                2 -> builder.printZeroRarelyLast()
                3 -> builder.printZeroIfSupported()
                4 -> builder.printZeroAlways()
                5 -> builder.printZeroNever()
            }
            field.prefix?.let { builder.appendPrefix(it.text) }
            when (field.type) {
                0 -> builder.appendYears()
                1 -> builder.appendMonths()
                2 -> builder.appendWeeks()
                3 -> builder.appendDays()
                4 -> builder.appendHours()
                5 -> builder.appendMinutes()
                6 -> builder.appendSeconds()
                7 -> builder.appendMillis()
                8 -> builder.appendSecondsWithMillis()
                else -> builder.appendSecondsWithOptionalMillis()
            }
            field.suffix?.let { builder.appendSuffix(it.text) }
        }
    }
}
