/*
 * Supplies the Completable from commonPreferences.markMessageTokenPosted on each get, so
 * CompletableDefer builds it only at subscription.
 */
package app.notification

import io.reactivex.rxjava3.core.CompletableSource
import io.reactivex.rxjava3.functions.Supplier

internal class CommonPreferencesSupplier(private val useCase: NotificationUseCaseImpl) : Supplier<CompletableSource> {
    override fun get(): CompletableSource = useCase.commonPreferences.markMessageTokenPosted()
}
