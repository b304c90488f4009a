/*
 * Holds an option group, an option set and an argument list, with no behaviour.
 */
package cli.options;

import java.util.ArrayList;

/**
 * Представляет распознанные опции командной строки.
 */
public final class ParsedCommand implements AddTextMenuListener {

    public OptionGroup optionGroup;
    public Options optionSet;
    public ArrayList arguments;
}
