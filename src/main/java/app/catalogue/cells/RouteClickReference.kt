/*
 * Sends the current store's address, if present and not blank, on errorMessage, which the details
 * fragment opens in maps.
 */
package app.catalogue.cells

import app.binding2.valueOrNull
import store.StoreViewModel

class RouteClickReference(private val viewModel: StoreViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            state.valueOrNull()?.address?.let { address ->
                if (address.isNotBlank()) {
                    errorMessage.onNext(address)
                }
            }
        }
    }
}
