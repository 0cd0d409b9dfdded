package app.message2

import app.catalogue.Failure
import app.paging.PagingStatusFailure

/** Turns a failed load into a failure status carrying the failure type's code. */
class ResponseCodeEmitter(private val viewModel: MessageDetailViewModel) : (Failure) -> Unit {
    override fun invoke(failure: Failure) {
        viewModel.events.onNext(PagingStatusFailure(failure.failureType.value))
    }
}
