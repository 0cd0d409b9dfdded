package rx

import io.reactivex.rxjava3.disposables.Disposable

/**
 * Ends a subscription whose work is already done or no longer wanted.
 */
object DisposeUtils {

    fun dispose(disposable: Disposable?) {
        if (disposable != null && !disposable.isDisposed) {
            disposable.dispose()
        }
    }
}
