/*
 * Forwards any incoming signal by emitting on the view model's sizeSubject.
 */
package app.favorites3

import app.config.SharedHolder

class ReloadHandler(private val presenter: FavoriteViewModel): (app.config.SharedHolder) -> Unit {
    override fun invoke(p1: app.config.SharedHolder) {
        presenter.sizeSubject.onNext(SharedHolder)
    }
}
