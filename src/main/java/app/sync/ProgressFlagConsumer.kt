/*
 * Casts each received value to Boolean and emits it on the view model's progressSubject.
 */
package app.sync

import io.reactivex.rxjava3.functions.Consumer

class ProgressFlagConsumer<T : Any>(private val viewModel: ContentViewModel) : Consumer<T> {
  @Suppress("UNCHECKED_CAST") override fun accept(showProgress: T) =
    viewModel.progressSubject.onNext(showProgress as Boolean)
}
