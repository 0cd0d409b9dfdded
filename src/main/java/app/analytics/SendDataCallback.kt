package app.analytics

import io.reactivex.rxjava3.core.CompletableObserver
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/**
 * Receives the outcome of one recommendation event sent to the tracking endpoint; a failed send is
 * only logged.
 */
class SendDataCallback : CompletableObserver {

    override fun onSubscribe(d: Disposable) {
    }

    override fun onComplete() {
        Timber.d("sendData : sent")
    }

    override fun onError(e: Throwable) {
        Timber.w(e, "sendData : failed")
    }
}
