// Stand-in for ObjectBox's RxJava 3 module (io.objectbox.rx3), because the registry serves objectbox-java but not that module.
package io.objectbox.rx3;

import java.util.List;

import io.objectbox.query.Query;
import io.objectbox.reactive.DataObserver;
import io.objectbox.reactive.DataSubscription;
import io.objectbox.reactive.ErrorObserver;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Cancellable;

/** Query results as RxJava 3 streams. */
public abstract class RxQuery {

    private RxQuery() {
    }

    /**
     * Emits the query's results at once and again after every change to the box; disposing the
     * stream ends the ObjectBox subscription.
     */
    public static <T> Observable<List<T>> observable(final Query<T> query) {
        return Observable.create(new ObservableOnSubscribe<List<T>>() {
            @Override
            public void subscribe(final ObservableEmitter<List<T>> emitter) {
                final DataSubscription subscription = query.subscribe()
                        .onError(new ErrorObserver() {
                            @Override
                            public void onError(Throwable th) {
                                if (!emitter.isDisposed()) {
                                    emitter.onError(th);
                                }
                            }
                        })
                        .observer(new DataObserver<List<T>>() {
                            @Override
                            public void onData(List<T> data) {
                                if (!emitter.isDisposed()) {
                                    emitter.onNext(data);
                                }
                            }
                        });
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        subscription.cancel();
                    }
                });
            }
        });
    }
}
