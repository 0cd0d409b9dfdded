/*
 * Error handler for postMessageToken: with useFallback true it retries once by calling
 * postMessageToken with false; otherwise it re-emits the error.
 */
package app.notification

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function

internal class PostMessageErrorFallback(private val useFallback: Boolean, private val useCase: NotificationUseCaseImpl, private val token: String): Function<Throwable, Completable> {
    override fun apply(it: Throwable): Completable {
        return if (useFallback) {
            useCase.postMessageToken(token, false)
        } else {
            Completable.error(it)
        }
    }
}
