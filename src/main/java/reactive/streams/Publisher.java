package reactive.streams;

/**
 * Источник данных, на который подписываются {@link Subscriber2}.
 * */
public interface Publisher {

    /**
     * Подписывает {@code subscriber} на этот источник.
     * @param subscriber
     * */
    public void subscribe(Subscriber2 subscriber);
}
