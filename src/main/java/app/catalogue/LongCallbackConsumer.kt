/*
 * Runs the optional onTimeout callback on any Long, ignoring the tick value.
 */
package app.catalogue

import io.reactivex.rxjava3.functions.Consumer

class LongCallbackConsumer(private val onTimeout: (() -> Unit)?) : Consumer<Long> {
  override fun accept(ignored: Long) {
    onTimeout?.invoke()
  }
}
