/*
 * Passes each value, cast to Boolean, to the presenter's online or offline marker.
 */
package app.search3

import io.reactivex.rxjava3.functions.Consumer

class BooleanStateConsumer<T : Any>(
    private val view: SearchPresenter,
) : Consumer<T> {
    override fun accept(t: T) {
        if (t as Boolean) {
            view.markOnline()
        } else {
            view.markOffline()
        }
    }
}
