package app.login

class SubscribeOnSupplier(
    val viewModel: LoginUseCaseImpl
) : () -> io.reactivex.rxjava3.core.Completable {
    /**
     * Each call runs syncFavorites again, using the view model's observe and subscribe schedulers.
     */
    override fun invoke(): io.reactivex.rxjava3.core.Completable {
        return viewModel.favoriteDataManager.syncFavorites()
            .observeOn(viewModel.observeOnScheduler).subscribeOn(viewModel.subscribeOnScheduler)
    }
}
