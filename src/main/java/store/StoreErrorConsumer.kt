package store

import app.catalogue.Failure
import app.catalogue.defaultFailureTypeOf
import yq.e_2

/**
 * Wraps any throwable in a Failure with its default type and hands it to the use case.
 */
internal class StoreErrorConsumer(private val useCase: StoreUseCaseImpl) : e_2<Throwable> {
  override fun accept(throwable: Throwable) = useCase.handleFailure(
    Failure(
      failureType = defaultFailureTypeOf(throwable),
      throwable = throwable
    )
  )
}
