/*
 * Logs each stream error, marks the coordinator offline, and passes an error on to the coordinator
 * as a failure only when it is mapped to an access restriction.
 */
package app.search3

import app.catalogue.Failure
import app.catalogue.Failure.FailureType
import app.catalogue.FailureMapper
import io.reactivex.rxjava3.functions.Consumer
import timber.log.Timber

class AccessRestrictionErrorHandler(private val coordinator: ProductSearchCoordinator) :
    Consumer<Throwable> {

    override fun accept(error: Throwable) {
        Timber.e(error, "error: ${error.message}")
        // Every error marks the coordinator offline, whatever its mapped type, and errors of any
        // other type stop here.
        coordinator.markOffline()
        val failureType = FailureMapper.defaultFailureTypeOf(error)
        if (failureType == FailureType.ACCESS_RESTRICTION) {
            coordinator.handleFailure(Failure(throwable = error, failureType = FailureType.ACCESS_RESTRICTION))
        }
    }
}
