/*
 * Holds a list of option objects and tests membership by short or long name.
 */
package cli.options;

import utils.BitmapUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

/**
 * Хранит список опций и проверяет, есть ли в нём опция с заданным коротким или длинным именем.
 */
public final class OptionGroup
        implements Serializable {

    public ArrayList options;

    public final boolean containsOption(String s) {
        CropStateObserver cropstateobserver = null;
        String s1 = BitmapUtils.stripLeadingHyphens(s);
        Iterator iterator = options.iterator();
        do {
            if (!iterator.hasNext())
                break;
            CropStateObserver cropstateobserver1 = (CropStateObserver) iterator.next();
            // Compares the hyphen-stripped name with both names of each CropStateObserver and
            // keeps the first match.
            if (!s1.equals(cropstateobserver1.shortName) && !s1.equals(cropstateobserver1.longName))
                continue;
            cropstateobserver = cropstateobserver1;
            break;
        } while (true);
        // With no match the variable is still null, so the result is whether the list itself
        // contains null.
        return options.contains(cropstateobserver);
    }

    public LinkedList pending;
}
