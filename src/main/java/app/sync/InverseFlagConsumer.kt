/*
 * Sets the view model's networkState to the negation of each received Boolean.
 */
package app.sync

import io.reactivex.rxjava3.functions.Consumer

class InverseFlagConsumer<T : Any>(private val viewModel: ContentViewModel) : Consumer<T> {
  @Suppress("UNCHECKED_CAST") override fun accept(isConnected: T) =
    viewModel.networkState.set((isConnected as Boolean).not())
}
