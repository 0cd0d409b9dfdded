/*
 * Pushes the items of each ProductRenleRiaBusinessModel it receives onto the store's
 * sizeChipsSubject, which replays the latest list to new subscribers.
 */
package app.product.viewmodel

import app.product6.ProductRenleRiaBusinessModel

class SizeSelectionForwarder(
    private val store: RenleRiaFilterStore
) : (ProductRenleRiaBusinessModel) -> Unit {

    override fun invoke(productRenleRiaBusinessModel: ProductRenleRiaBusinessModel) {
        store.sizeChipsSubject.onNext(productRenleRiaBusinessModel.items)
    }
}
