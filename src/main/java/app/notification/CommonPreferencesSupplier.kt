package app.notification

import yq.l_2

internal class CommonPreferencesSupplier(private val useCase: NotificationUseCaseImpl) : l_2<Any> {
    /**
     * Runs after the token post completes, marking the token as posted.
     */
    override fun get(): Any = useCase.commonPreferences.markMessageTokenPosted()
}
