/*
 * Given the stored message count, writes count plus one (3 becomes 4), then returns the
 * Completable that stores token as the last message ID.
 */
package app.notification

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

class IssueCountIncrementer(private val useCase: NotificationUseCaseImpl, private val token: String): Function<Int, Completable> {
    override fun apply(it: Int): Completable {
        useCase.commonPreferences.setMessageCount(it?.plus(1) ?: 1)
        return useCase.commonPreferences.setLastMessageId(token)
    }
}
