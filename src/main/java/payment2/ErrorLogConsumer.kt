/*
 * A singleton Rx Consumer for errors whose accept takes the Throwable and does nothing with it.
 */
package payment2

import io.reactivex.rxjava3.functions.Consumer

internal object ErrorLogConsumer : Consumer<Throwable> {

    override fun accept(t: Throwable) {
    }
}
