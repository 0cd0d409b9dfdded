package app.storesetting

import app.basket.BasketProductCountBusinessModel
import yq.e_2

/**
 * Stores the basket's productsCount through observeIndex, run by the use case's execute.
 */
class StoreResultConsumer(private val useCase: StoreSettingUseCaseImpl): e_2<BasketProductCountBusinessModel> {
    override fun accept(it: BasketProductCountBusinessModel) {
        useCase.execute(
            useCase.accountPreferencesDataManager.observeIndex(
                it.productsCount
            )
        )
    }
}
