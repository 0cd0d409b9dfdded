/*
 * Handles a latitude-longitude pair. With no latitude, it posts a delayed action on the main
 * looper. With both values, it saves them on the view model and then runs searchStores.
 */
package app.storeselection2

import android.os.Handler
import android.os.Looper
import dispatch.DispatchActionRunnable

class LatLonDispatcher(
	private val viewModel: StoreSelectionViewModel
) : Function1<Pair<Double?, Double?>, Unit> {
	override fun invoke(latLon: Pair<Double?, Double?>) {
		if (latLon.first == null) {
			// No latitude yet: run the view model's delayed action in 10 seconds
			Handler(Looper.getMainLooper()).postDelayed(
				DispatchActionRunnable(viewModel, 23), 10000
			)
		} else {
			// A latitude without a longitude is dropped, so nothing is saved or searched.
			if (latLon.first != null && latLon.second != null) {
				viewModel.latLon = Pair(latLon.first!!, latLon.second!!)
				viewModel.searchStores()
			}
		}
	}
}
