/*
 * Copies remote config and store selection settings onto the membership view model. The input must
 * be a Pair whose first element is a RemoteConfigBusinessModel and whose second is a
 * StoreSelection, or a cast throws. Gson parses the enabled-store list from JSON.
 */
package app.checkout

import com.google.gson.Gson
import app.remoteconfig2.RemoteConfigBusinessModel
import io.reactivex.rxjava3.functions.Consumer
import app.remoteconfig2.floormapEnabled
import app.remoteconfig2.floormapEnabledStores
import app.stock.FloormapEnabledStores
import app.store3.StoreSelection

class AccountInfoConsumer<T : Any>(private val presenter: MembershipViewModel): Consumer<T> {
	override fun accept(initial: T) {
		val pair = initial as Pair<*, *>
		val remoteConfigData = pair.first as RemoteConfigBusinessModel
		val storeSelection = pair.second as StoreSelection

		presenter.isLoading = remoteConfigData.floormapEnabled
		// If the JSON parse returns null, tags becomes an empty list.
		presenter.tags = Gson().fromJson(remoteConfigData.floormapEnabledStores,
			FloormapEnabledStores::class.java)?.storeList.orEmpty()

		presenter.versionName = storeSelection.storeId
		// The ticker is visible only when the store id just stored is non-empty.
		presenter.isTickerVisible.set(presenter.versionName.isNotEmpty())
		presenter.tickerCacheKey.set(storeSelection.storeDisplayName)
		presenter.isEnabled.set(remoteConfigData.personalizedStorePageEnabled)
	}
}
