/*
 * Passes the platform's user-agent string for the app context to the consumer, on whatever thread
 * runs it.
 */
package app.core;

public final class ConsumerRunnable implements Runnable {
    public final ValueConsumer consumer;

    public ConsumerRunnable(ValueConsumer valueConsumer) {
        this.consumer = valueConsumer;
    }

    @Override
    public final void run() {
        this.consumer.accept(PlatformCompat.current().getUserAgent(AppContext.get()));
    }
}
