/*
 * Turns a false result into an errorSubject emission of SharedHolder on the state holder; true is
 * ignored.
 */
package app.itemlist

import app.config.SharedHolder

internal class ForwardFailureAction(
        private val viewModel: ItemListStateHolder
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        if (!p1) {
            viewModel.errorSubject.onNext(SharedHolder)
        }
    }
}
