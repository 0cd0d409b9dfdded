/*
 * On a home refresh, clears loadPending and fetches the remote config again, handing it to
 * HomeDataLoadHandler; the subscription joins the view model's disposables.
 */
package app.home

import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy

class HomeRefreshHandler(private val viewModel: HomeViewModel2) : () -> Unit {

    override fun invoke() {
        viewModel.loadPending = false
        viewModel.homeUseCase.getRemoteConfig().subscribeBy(onSuccess = HomeDataLoadHandler(viewModel)).addTo(viewModel.disposables)
    }
}
