/*
 * Combines a sequence of period printer and parser steps into a single step that is itself both
 * printer and parser. The constructor flattens nested PeriodFormatter instances, so the arrays
 * hold only their leaf steps. Printing runs the printers against one buffer, and parsing threads
 * the position through the parsers in order. A side with no steps is stored as null.
 */
package periodformat;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.joda.time.ReadWritablePeriod;
import org.joda.time.ReadablePeriod;

public final class PeriodFormatter implements PeriodPrinterStep, PeriodParserStep
{
	public final PeriodParserStep[] parsers;
	public final PeriodPrinterStep[] printers;

	// Elements come in printer/parser pairs; nested formatters are flattened into their steps.
	public PeriodFormatter(List elementPairs)
	{
		ArrayList printerList = new ArrayList();
		ArrayList parserList = new ArrayList();
		int size = elementPairs.size();
		int parserIndex;
		// The list is read in pairs, printer at even index and parser at odd index, so an
		// odd-length list fails at the parser lookup. An element that does not implement the step
		// interface, null included, is skipped.
		for (int index = 0; index < size; index += 2)
		{
			parserIndex = index + 1;
			Object printerElement = elementPairs.get(index);
			if ((printerElement instanceof PeriodPrinterStep))
				if ((printerElement instanceof PeriodFormatter))
				{
					PeriodPrinterStep[] nestedPrinters = ((PeriodFormatter) printerElement).printers;
					if (nestedPrinters != null)
						for (int i = 0; i < nestedPrinters.length; i++)
							printerList.add(nestedPrinters[i]);
				} else
				{
					printerList.add(printerElement);
				}
			Object parserElement = elementPairs.get(parserIndex);
			if ((parserElement instanceof PeriodParserStep))
				if ((parserElement instanceof PeriodFormatter))
				{
					PeriodParserStep[] nestedParsers = ((PeriodFormatter) parserElement).parsers;
					if (nestedParsers != null)
						for (int i = 0; i < nestedParsers.length; i++)
							parserList.add(nestedParsers[i]);
				} else
				{
					parserList.add(parserElement);
				}
		}
		// Only parseInto checks for null; the printing methods read the array length directly, so
		// printing needs at least one printer.
		if (printerList.size() <= 0)
			this.printers = null;
		else
			this.printers = ((PeriodPrinterStep[]) (PeriodPrinterStep[]) printerList.toArray(new PeriodPrinterStep[printerList.size()]));
		if (parserList.size() <= 0)
			this.parsers = null;
		else
			this.parsers = ((PeriodParserStep[]) (PeriodParserStep[]) parserList.toArray(new PeriodParserStep[parserList.size()]));
	}

	@Override
	public final void printTo(StringBuffer sb, ReadablePeriod rp, Locale locale)
	{
		PeriodPrinterStep[] ppsa = printers;
		int i = 0;
		for (int j = ppsa.length; i < j; i++)
			ppsa[i].printTo(sb, rp, locale);
	}

	@Override
	public final int calculatePrintedLength(ReadablePeriod rp, Locale locale)
	{
		PeriodPrinterStep[] printers = this.printers;
		int sum = 0;
		// Walks from last to first, which makes no difference to a sum.
		for (int i = printers.length; --i >= 0;)
			sum += printers[i].calculatePrintedLength(rp, locale);
		return sum;
	}

	@Override
	public final int printUpTo(ReadablePeriod rp, int size, Locale locale)
	{
		PeriodPrinterStep[] ppsa = printers;
		int j = ppsa.length;
		int sum;
		// Goes from the last printer backwards, giving each one no limit, and stops once the total
		// reaches size, so the result can exceed size. For example, with size 5, if the last
		// printer returns 4 and the first returns 3, the total goes 4 then 7, and 7 is returned.
		for (sum = 0; sum < size && --j >= 0; sum += ppsa[j].printUpTo(rp, Integer.MAX_VALUE, locale));
		return sum;
	}

	@Override
	public final int parseInto(ReadWritablePeriod rwp, String str, int pos, Locale locale)
	{
		PeriodParserStep[] psa = parsers;
		if (psa == null)
			throw new UnsupportedOperationException();
		// Parsing stops as soon as a step reports failure with a negative position.
		for (int i = 0, j = psa.length; i < j && pos >= 0; i++)
			pos = psa[i].parseInto(rwp, str, pos, locale);
		// Returns the position after the last step, or the negative value from the step that
		// failed.
		return pos;
	}

}
