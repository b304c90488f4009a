/*
 * Declares a printer that appends an instant, given as millis with chronology, offset and zone, to
 * a builder, and estimates its length.
 */
package periodformat;

import java.io.IOException;
import java.util.Locale;

import org.joda.time.Chronology;
import org.joda.time.DateTimeZone;

public interface PeriodPrinter
{
	void printTo(StringBuilder builder, long millis, Chronology chronology, int offset,
			DateTimeZone zone, Locale locale) throws IOException;

	int estimatePrintedLength();

}
