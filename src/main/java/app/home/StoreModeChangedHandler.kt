/*
 * On each store mode change, signals the view model's storeModeSubject, which replays the latest
 * signal to new subscribers.
 */
package app.home

import app.config.SharedHolder
import com.quamenix.data.preferences.entity.StoreMode

class StoreModeChangedHandler(private val viewModel: StoreModeViewModel) :

    (StoreMode) -> Unit {

    override fun invoke(mode: StoreMode) {

        mode.startTime
        viewModel.storeModeSubject.onNext(SharedHolder)
    }
}
