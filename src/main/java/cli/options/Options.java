/*
 * Indexes options by name in two maps; addOption fills them and hasOption looks a hyphen-stripped
 * name up in both.
 */
package cli.options;

import utils.BitmapUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Представляет объект коллекции опций.
 */
public final class Options
        implements Serializable {

    public HashMap shortOptions;
    public HashMap longOptions;
    public ArrayList optionOrder;
    public HashMap defaults;

    public final void addOption(CropStateObserver cropstateobserver) {
        // An option without a short name is keyed by its long name, so a long-only option sits in
        // both maps under the same key. Adding a name again replaces the earlier option, and
        // optionOrder and defaults are left untouched.
        String key = cropstateobserver.shortName;
        if (key == null)
            key = cropstateobserver.longName;
        if (cropstateobserver.longName != null)
            longOptions.put(cropstateobserver.longName, cropstateobserver);
        shortOptions.put(key, cropstateobserver);
    }

    public final boolean hasOption(String s) {
        s = BitmapUtils.stripLeadingHyphens(s);
        if (shortOptions.containsKey(s) || longOptions.containsKey(s))
            return true;
        else
            return false;
    }

    @Override
    public final String toString() {
        return (new StringBuffer()).append("[ Options: [ short ").append(shortOptions.toString()).append(" ] [ long ").append(longOptions).append(" ]").
                toString();
    }

}
