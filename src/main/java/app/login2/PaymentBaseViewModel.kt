/*
 * Gives payment screens shared loading and error signalling. showLoading and hideLoading push
 * through a private subject into a counting ObservableBoolean that views can bind to. Errors go
 * out through observeErrors. onCleared resets the counter and disposes the init subscription.
 */
package app.login2

import androidx.lifecycle.ViewModel
import app.error2.ErrorData
import app.logging.Logger
import com.quamenix.selnolin.exceptions.NetworkNotAvailableException
import com.dorritor.my.catalogue.R
import androidx.databinding.ObservableBoolean
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject

abstract class PaymentBaseViewModel : ViewModel() {

    val disposables = CompositeDisposable()
    val loadingCounter = LoadingCounterSubject()
    private val loadingSubject = PublishSubject.create<Boolean>()
    private val errorSubject = PublishSubject.create<ErrorData>()

    init {
        // The subscription is held in disposables, so once onCleared clears it, later show or hide
        // calls no longer change the counter.
        loadingSubject.hide().subscribeBy(onNext = { isLoading ->
            loadingCounter.set(isLoading)
        }).addTo(disposables)
    }

    override fun onCleared() {
        loadingCounter.reset()
        disposables.clear()
    }

    /**
     * errorSubject is a PublishSubject, so an error emitted while nobody is subscribed is dropped.
     */
    fun emitError(error: ErrorData) {
        Logger.FOREST.log("emitErrorSignal message = $error")
        errorSubject.onNext(error)
    }

    fun showLoading() {
        loadingSubject.onNext(true)
    }

    fun hideLoading() {
        loadingSubject.onNext(false)
    }

    fun observeErrors(): Observable<ErrorData> =
        errorSubject.hide()

    inner class LoadingCounterSubject : ObservableBoolean() {

        var count = 0

        // Overlapping loads are counted: show, show, hide leaves count 1 and the value still true.
        // A hide at count 0 stays at 0.
        override fun set(value: Boolean) {
            when {
                value -> {
                    count += 1
                }
                count > 0 -> {
                    count -= 1
                }
            }
            super.set(count > 0)
        }

        // Drops every pending show at once, whatever the count was.
        fun reset() {
            count = 0
            super.set(false)
        }
    }

    companion object {
        /**
         * NetworkNotAvailableException maps to the no-network text; any other throwable maps to
         * the generic error text.
         */
        fun toErrorMessageRes(exception: Throwable): Int? = when (exception) {
            is NetworkNotAvailableException -> R.string.text_no_network_connection
            else -> R.string.text_app_error_occuerred
        }
    }
}
