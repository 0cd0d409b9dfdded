/*
 * Stores the product count of a fetched basket by passing productsCount to observeIndex and
 * handing the returned source to the use case's execute.
 */
package app.storesetting

import app.basket.BasketProductCountBusinessModel
import io.reactivex.rxjava3.functions.Consumer

class StoreResultConsumer(private val useCase: StoreSettingUseCaseImpl): Consumer<BasketProductCountBusinessModel> {
    override fun accept(it: BasketProductCountBusinessModel) {
        useCase.execute(
            useCase.accountPreferencesDataManager.observeIndex(
                it.productsCount
            )
        )
    }
}
