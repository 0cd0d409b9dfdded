// Stand-in for ObjectBox (io.objectbox), kept in memory. The subscription SubscriptionBuilder hands out.
package io.objectbox.reactive;

import io.objectbox.BoxStore;

/**
 * Cancel unregisters the delivery runnable from the store, once only.
 */
public class DataSubscriptionImpl implements DataSubscription {
    private final BoxStore store;
    private final Class<?> entityClass;
    Runnable observer;
    private volatile boolean canceled;

    DataSubscriptionImpl(BoxStore store, Class<?> entityClass) {
        this.store = store;
        this.entityClass = entityClass;
    }

    @Override
    public synchronized void cancel() {
        canceled = true;
        if (observer != null) {
            store.internalUnsubscribe(entityClass, observer);
            observer = null;
        }
    }

    @Override
    public boolean isCanceled() {
        return canceled;
    }
}
