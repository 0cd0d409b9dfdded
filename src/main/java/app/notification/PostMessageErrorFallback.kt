package app.notification

import wq.b_2
import yq.j_2

internal class PostMessageErrorFallback(private val useFallback: Boolean, private val useCase: NotificationUseCaseImpl, private val token: String): j_2<Throwable, b_2> {
    override fun apply(it: Throwable): b_2 {
        // Retries at most once: the retry passes false, so a second failure propagates.
        return if (useFallback) {
            useCase.postMessageToken(token, false)
        } else {
            b_2.i(it)
        }
    }
}
