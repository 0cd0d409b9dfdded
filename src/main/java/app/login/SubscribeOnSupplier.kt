package app.login

class SubscribeOnSupplier(
    val viewModel: LoginUseCaseImpl
) : () -> Any {
    /**
     * Each call runs syncFavorites again, using the view model's observe and subscribe schedulers.
     */
    override fun invoke(): Any {
        return viewModel.favoriteDataManager.syncFavorites()
            .k(viewModel.observeOnScheduler).subscribeOn(viewModel.subscribeOnScheduler)
    }
}
