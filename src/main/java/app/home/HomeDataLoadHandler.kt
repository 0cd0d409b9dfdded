/*
 * Applies a fetched remote config to the home view model, then fires reloadSubject so
 * combinedState emits again, and registers a HomeRefreshHandler, which on refresh fetches the
 * config and calls this handler again.
 */
package app.home

import app.config.SharedHolder
import app.remoteconfig2.RemoteConfigBusinessModel
import app.remoteconfig2.floormapEnabled
import app.remoteconfig2.floormapEnabledStores
import app.stock.FloormapEnabledStores

class HomeDataLoadHandler(private val viewModel: HomeViewModel2) :

    (RemoteConfigBusinessModel) -> Unit {

    override fun invoke(it: RemoteConfigBusinessModel) {
        val isFloormapEnabled = it.floormapEnabled

        viewModel.tags = com.google.gson.Gson().fromJson(it.floormapEnabledStores, FloormapEnabledStores::class.java).run {
            // Stays empty unless floormapEnabled is true and the JSON parses to a store list.
            this?.storeList?.takeIf { isFloormapEnabled == true } ?: emptyList()
        }
        viewModel.hasMembershipPromotion = it.personalizedForYouEnabled
            && viewModel.featureFlagsConfiguration.isPersonalizedForYouEnabled()
        viewModel.reloadSubject.onNext(SharedHolder)

        viewModel.homeUseCase.setRefreshListener(HomeRefreshHandler(viewModel))
    }
}
