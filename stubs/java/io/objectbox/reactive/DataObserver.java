// Stand-in for ObjectBox (io.objectbox), kept in memory. Receives the data of a subscription.
package io.objectbox.reactive;

public interface DataObserver<T> {
    void onData(T data);
}
