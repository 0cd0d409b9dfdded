package app.search3

import app.catalogue.Failure
import app.catalogue.Failure.FailureType
import app.catalogue.FailureMapper
import io.reactivex.rxjava3.functions.Consumer

/**
 * Publishes a failed recommendation load to the list; an access restriction is left to
 * AccessRestrictionErrorHandler, which runs next.
 */
class RecommendationErrorHandler(private val coordinator: ProductSearchCoordinator) : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        val failureType = FailureMapper.defaultFailureTypeOf(error)
        if (failureType != FailureType.ACCESS_RESTRICTION) {
            coordinator.handleFailure(Failure(throwable = error, failureType = failureType))
        }
    }
}
