package app.message2

import app.paging.PagingStatus

/** Passes each paging result of the message loads on to the tab's events. */
class ResultEmitter(private val viewModel: MessageDetailViewModel) : (PagingStatus) -> Unit {
    override fun invoke(status: PagingStatus) {
        viewModel.events.onNext(status)
    }
}
