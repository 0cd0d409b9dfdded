package app.notification

import io.reactivex.rxjava3.functions.Supplier

internal class CommonPreferencesSupplier(private val useCase: NotificationUseCaseImpl) : Supplier<Any> {
    /**
     * Runs after the token post completes, marking the token as posted.
     */
    override fun get(): Any = useCase.commonPreferences.markMessageTokenPosted()
}
