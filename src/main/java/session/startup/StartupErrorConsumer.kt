/*
 * Converts a startup error into a Failure, typed by FailureMapper when possible, and hands it to
 * the use case's handleFailure.
 */
package session.startup

import app.catalogue.Failure
import app.catalogue.Failure.FailureType
import app.catalogue.FailureMapper
import io.reactivex.rxjava3.functions.Consumer

class StartupErrorConsumer<T : Any>(
    private val useCase: StartupUseCaseImpl
) : Consumer<T> {

    override fun accept(item: T) {
        val it = item as Throwable
        val exception = it as? Exception
        var failureType = exception?.let {
            FailureMapper.defaultFailureTypeOf(it)
        }
        // Errors that are not Exceptions, or that FailureMapper leaves untyped, fall back to
        // FailureType.DEFAULT.
        if (exception == null || failureType == null) {
            failureType = FailureType.DEFAULT
        }
        val failure = Failure(
            throwable = it,
            failureType = failureType
        )
        useCase.handleFailure(failure)
    }
}
