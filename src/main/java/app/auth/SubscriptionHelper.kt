/*
 * Subscribes an Observable with Crashlytics context attached. Before subscribing,
 * subscribeWithTracking writes the caller's class name and a fixed method name as Crashlytics
 * custom keys. Each emitted item goes to the caller's lambda through a FunctionConsumer adapter.
 * Errors are passed to recordException, so they are logged rather than rethrown, and completion
 * does nothing. The returned Disposable lets the caller cancel the subscription.
 */
package app.auth

import kotlinx.coroutines.DisposableHandle
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Observable
import com.google.firebase.crashlytics.FirebaseCrashlytics

class SubscriptionHelper {

    companion object {
        private val analytics = FirebaseCrashlytics.getInstance()

        private val onNextAction = NoOpConsumer

        private val onErrorAction = ErrorAction

        private val onCompleteAction = CompleteAction

        @JvmStatic
        fun Observable<*>.subscribeWithTracking(className: String, onNext: (Any) -> Unit): Disposable =
            onErrorAction.let { onErrorAction ->
                onCompleteAction.let { onCompleteAction ->
                    analytics.run {
                        // These keys are global to the Crashlytics instance, so the next tracked
                        // subscription overwrites them.
                        setCustomKey("className", className)
                        setCustomKey("methodName", "setupSubscriber")
                        subscribe(
                            FunctionConsumer(onNext),
                            FunctionConsumer(onErrorAction),
                            { onCompleteAction() }
                        )
                    }
                }
            }

    }

    /**
     * Adapts a Kotlin one-argument function to RxJava's Consumer interface so lambdas can be
     * passed to subscribe.
     */
    class FunctionConsumer<T : Any>(private val function: Function1<T, Unit>) : Consumer<T> {
        override fun accept(t: T) {
            function(t)
        }
    }

    object NoOpConsumer : Function1<Any,Unit> {
        override fun invoke(value: Any) {
            //No Action Needed
        }
    }

    object ErrorAction : Function1<Throwable,Unit> {
        override fun invoke(error: Throwable) {
            // Records the throwable as a non-fatal Crashlytics report.
            analytics.recordException(error)
        }
    }

    object CompleteAction : Function0<Unit> {
        override fun invoke()  = Unit
    }
}
