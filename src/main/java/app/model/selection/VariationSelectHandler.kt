/*
 * Ignores its argument and emits the stored VariationType on the listener's actionSubject.
 */
package app.model.selection

import app.config.SharedHolder

class VariationSelectHandler(val listener: StoreFilterViewModel2, val type: VariationType) : (SharedHolder) -> Unit {
    override fun invoke(t: SharedHolder) {
        listener.actionSubject.onNext(type)
    }
}
