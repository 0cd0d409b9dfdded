/*
 * Runs the optional onDone callback on any Boolean, ignoring the value itself.
 */
package app.catalogue

import io.reactivex.rxjava3.functions.Consumer

class BooleanCallbackConsumer(private val onDone: (() -> Unit)?) : Consumer<Boolean> {
  override fun accept(ignored: Boolean) {
    onDone?.invoke()
  }
}
