/*
 * Supplies the favorites sync Completable, subscribed on the view model's subscribe scheduler and
 * delivering its result on the observe scheduler.
 */
package app.login

import io.reactivex.rxjava3.core.Completable

class SubscribeOnSupplier(
    val viewModel: LoginUseCaseImpl
) : () -> Completable {
    override fun invoke(): Completable {
        return viewModel.favoriteDataManager.syncFavorites()
            .observeOn(viewModel.observeOnScheduler).subscribeOn(viewModel.subscribeOnScheduler)
    }
}
