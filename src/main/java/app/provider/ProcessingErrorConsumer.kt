package app.provider

import io.reactivex.functions.Consumer

/**
 * Any error from the activation call reports failure, finishing the activity.
 */
class ProcessingErrorConsumer<T>(
    private val viewModel: DocomoViewModel
) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        viewModel.processingSubject.onNext(false)
    }
}
