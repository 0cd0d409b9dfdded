package app.storesetting

import yq.e_2

/**
 * Any basket load failure resets the stored basket count instead of surfacing.
 */
class ErrorConsumer(private val useCase: StoreSettingUseCaseImpl): e_2<Throwable> {
    override fun accept(it: Throwable) {
        useCase.execute(useCase.accountPreferencesDataManager.resetBasketCount())
    }
}
