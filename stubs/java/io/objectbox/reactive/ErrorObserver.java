// Stand-in for ObjectBox (io.objectbox), kept in memory. Receives an error from producing a subscription's data.
package io.objectbox.reactive;

public interface ErrorObserver {
    void onError(Throwable th);
}
