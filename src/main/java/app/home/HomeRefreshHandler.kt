package app.home

class HomeRefreshHandler(private val viewModel: HomeViewModel2) : () -> Unit {

    override fun invoke() {
        // The pending flag is cleared before the remote config is requested again.
        viewModel.loadPending = false
        or.a_2.a(or.c_2.g(viewModel.homeUseCase.getRemoteConfig(), HomeDataLoadHandler(viewModel)), viewModel.disposables)
    }
}
