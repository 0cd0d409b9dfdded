// Stand-in for ObjectBox (io.objectbox), kept in memory. Subscribes an observer to a query: it gets the current
// results at once (unless onlyChanges) and again after each committed change to the query's box, on the thread
// that committed it; single() delivers once only.
package io.objectbox.reactive;

import java.util.concurrent.Callable;

import io.objectbox.BoxStore;

/**
 * Each delivery runs synchronously, first on the thread calling observer(), and a producer failure
 * with no onError set is rethrown wrapped in a RuntimeException.
 */
public class SubscriptionBuilder<T> {
    private final BoxStore store;
    private final Class<?> entityClass;
    private final Callable<T> producer;
    private ErrorObserver errorObserver;
    private boolean single;
    private boolean onlyChanges;

    public SubscriptionBuilder(BoxStore store, Class<?> entityClass, Callable<T> producer) {
        this.store = store;
        this.entityClass = entityClass;
        this.producer = producer;
    }

    /**
     * Does nothing here, unlike ObjectBox, where it makes the subscription keep only a weak
     * reference to the observer.
     */
    public SubscriptionBuilder<T> weak() {
        return this;
    }

    public SubscriptionBuilder<T> single() {
        single = true;
        return this;
    }

    public SubscriptionBuilder<T> onlyChanges() {
        onlyChanges = true;
        return this;
    }

    public SubscriptionBuilder<T> onError(ErrorObserver errorObserver) {
        this.errorObserver = errorObserver;
        return this;
    }

    public DataSubscription observer(final DataObserver<T> observer) {
        final ErrorObserver onError = errorObserver;
        final DataSubscriptionImpl subscription = new DataSubscriptionImpl(store, entityClass);
        Runnable deliver = new Runnable() {
            @Override
            public void run() {
                if (subscription.isCanceled()) {
                    return;
                }
                T data;
                try {
                    data = producer.call();
                } catch (Throwable th) {
                    if (onError == null) {
                        throw new RuntimeException("Observer failed without an ErrorObserver set", th);
                    }
                    onError.onError(th);
                    return;
                }
                if (single) {
                    subscription.cancel();
                }
                observer.onData(data);
            }
        };
        subscription.observer = deliver;
        if (!single || onlyChanges) {
            store.internalSubscribe(entityClass, deliver);
        }
        if (!onlyChanges) {
            deliver.run();
        }
        return subscription;
    }
}
