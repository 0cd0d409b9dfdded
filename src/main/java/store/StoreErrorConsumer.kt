/*
 * Wraps each error in a Failure, typed by defaultFailureTypeOf and keeping the original throwable,
 * and passes it to the use case's failure handling.
 */
package store

import app.catalogue.Failure
import app.catalogue.defaultFailureTypeOf
import io.reactivex.rxjava3.functions.Consumer

internal class StoreErrorConsumer(private val useCase: StoreUseCaseImpl) : Consumer<Throwable> {
  override fun accept(throwable: Throwable) = useCase.handleFailure(
    Failure(
      failureType = throwable.defaultFailureTypeOf(),
      throwable = throwable
    )
  )
}
