package reactive.streams;

/**
 * Связь между {@link Subscriber2} и {@link Publisher}.
 * */
public interface Subscription {

    /**
     * Запрашивает у источника ещё {@code n} элементов.
     *
     * @param n число элементов.
     */
    public void request(long n);

    /**
     * Отменяет подписку.
     */
    public void cancel();
}
