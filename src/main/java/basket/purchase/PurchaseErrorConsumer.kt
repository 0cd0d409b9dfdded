/*
 * Wraps a purchase call's error in a Failure whose type FailureMapper picks from the error and
 * BASKET, with undefined resolution, and passes it to handleFailure.
 */
package basket.purchase

import app.catalogue.Failure
import app.catalogue.FailureMapper
import io.reactivex.rxjava3.functions.Consumer

internal class PurchaseErrorConsumer(private val useCase: PurchaseUseCaseImpl) : Consumer<Throwable> {
    override public fun accept(it: Throwable) {
        val failureType = FailureMapper.failureTypeFor(it, Failure.FailureType.BASKET)

        val failure = Failure(
				it,
				failureType = failureType,
				resolutionType = Failure.ResolutionType.UNDEFINED,
		)

        useCase.handleFailure(failure)
    }
}
