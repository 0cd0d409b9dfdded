/*
 * Asks to open a store mode only when its startTime is positive; a zero or negative start time
 * emits nothing.
 */
package app.barcode

import com.quamenix.data.preferences.entity.StoreMode

class StoreModeSelectAction(private val viewModel: BarcodeScanViewModel) : Function1<StoreMode, Unit> {
    override fun invoke(storeMode: StoreMode) {
        if (storeMode.startTime > 0L) {
            viewModel.storeSelectSubject.onNext(storeMode.storeId to storeMode.storeName)
        }
    }
}
