/*
 * Handles a failed basket fetch by resetting the stored basket count and ignoring the error
 * itself.
 */
package app.storesetting

import io.reactivex.rxjava3.functions.Consumer

class ErrorConsumer(private val useCase: StoreSettingUseCaseImpl): Consumer<Throwable> {
    override fun accept(it: Throwable) {
        useCase.execute(useCase.accountPreferencesDataManager.resetBasketCount())
    }
}
