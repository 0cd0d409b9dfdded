// Stand-in for ObjectBox (io.objectbox), kept in memory. A running subscription; cancel stops its deliveries.
package io.objectbox.reactive;

public interface DataSubscription {
    void cancel();

    boolean isCanceled();
}
