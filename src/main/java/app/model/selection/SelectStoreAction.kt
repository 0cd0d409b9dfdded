/*
 * Emits its fixed store on the view model's storeSelectEvents each time it is invoked; the
 * SharedHolder argument is not used.
 */
package app.model.selection

import app.config.SharedHolder

class SelectStoreAction(private val viewModel: StoreFilterViewModel3,
    private val store: StoreFilterType) : Function1<SharedHolder, Unit> {
  override fun invoke(holder: SharedHolder) {
    viewModel.storeSelectEvents.onNext(store)
  }
}
