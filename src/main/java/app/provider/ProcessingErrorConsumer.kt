/*
 * Turns any activation error into false on processingSubject, ignoring the error itself.
 */
package app.provider

import io.reactivex.rxjava3.functions.Consumer

class ProcessingErrorConsumer<T : Any>(
    private val viewModel: DocomoViewModel
) : Consumer<T> {
    @Throws(Exception::class)
    override fun accept(t: T) {
        viewModel.processingSubject.onNext(false)
    }
}
