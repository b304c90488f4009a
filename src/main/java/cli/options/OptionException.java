package cli.options;

/**
 * Базовый класс исключений пакета {@link cli.options}.
 * */
public abstract class OptionException extends Exception {

    public OptionException(String msg) {
        super(msg);
    }
}
