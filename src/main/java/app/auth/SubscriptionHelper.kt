package app.auth

import disposables.DisposableHandle
import functions.Consumer
import reactive.Observable
import reporting.ErrorReporter

class SubscriptionHelper {

    companion object {
        private val analytics = ErrorReporter.getInstance()

        private val onNextAction = NoOpConsumer

        private val onErrorAction = ErrorAction

        private val onCompleteAction = CompleteAction

        @JvmStatic
        fun Observable<*>.subscribeWithTracking(className: String, onNext: (Any) -> Unit): DisposableHandle =
            onErrorAction.let { onErrorAction ->
                onCompleteAction.let { onCompleteAction ->
                    analytics.run {
                        // Both keys have fixed names on one shared reporter, so every call sets
                        // them again.
                        setCustomKey("className", className)
                        setCustomKey("methodName", "setupSubscriber")
                        // Values go to onNext, errors go to the reporter, and completion does
                        // nothing.
                        subscribe(
                            FunctionConsumer(onNext),
                            FunctionConsumer(onErrorAction),
                            { onCompleteAction() }
                        )
                    }
                }
            } as DisposableHandle

    }

    /**
     * Wraps a Kotlin function so it can be passed where a Consumer is expected.
     */
    class FunctionConsumer<T>(private val function: Function1<T, Unit>) : Consumer<T> {
        override fun accept(t: T) {
            function(t)
        }
    }

    /**
     * Discards every value it is given.
     */
    object NoOpConsumer : Function1<Any,Unit> {
        override fun invoke(value: Any) {
            //No Action Needed
        }
    }

    /**
     * Reports each error to the shared reporter without rethrowing it.
     */
    object ErrorAction : Function1<Throwable,Unit> {
        override fun invoke(error: Throwable) {
            analytics.reportException(error)
        }
    }

    object CompleteAction : Function0<Unit> {
        override fun invoke()  = Unit
    }
}
