package periodformat

/** The parser half of a printer/parser element pair of [DurationFormatBuilder]. */
interface PeriodParser
