package reactive.streams;

/**
 * Subscriber2 — это потребитель данных из Publisher.
 * */
public interface Subscriber2 {

    /**
     * Вызывается при подписке на Publisher.
     *
     * @param subscription объект `Subscription`, представляющий подписку
     */
    public void onSubscribe(Subscription subscription);

    /**
     * Передаёт очередной элемент.
     *
     * @param element the element signaled
     */
    public void onNext(Object element);

    /**
     * Сообщает об ошибке.
     *
     * @param cause the cause of the failure
     */
    public void onError(Throwable cause);

    /**
     * Сообщает о завершении потока.
     */
    public void onComplete();
}
