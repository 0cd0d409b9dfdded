/*
 * Sends the current store's phone number, if present and not blank, on errorTitle, which the
 * details fragment opens in the dialer.
 */
package app.catalogue.cells

import app.binding2.valueOrNull
import store.StoreViewModel

class TelClickReference(private val viewModel: StoreViewModel) : () -> Unit {
    override fun invoke() {
        with(viewModel) {
            state.valueOrNull()?.phone?.let { phone ->
                if (phone.isNotBlank()) {
                    errorTitle.onNext(phone)
                }
            }
        }
    }
}
