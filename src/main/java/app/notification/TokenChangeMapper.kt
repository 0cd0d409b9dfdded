/*
 * Maps the stored last message ID to a MessageReceiveBusinessModel for the incoming ID held in
 * token. When they differ, it starts a separate subscription that increments the message count and
 * stores token as the last ID, returning without waiting for it.
 */
package app.notification

import io.reactivex.rxjava3.kotlin.addTo
import app.notification2.MessageReceiveBusinessModel
import io.reactivex.rxjava3.functions.Function

internal class TokenChangeMapper(
    private val token: String,
    private val useCase: NotificationUseCaseImpl,
    private val transitionUrl: String
) : Function<String, MessageReceiveBusinessModel> {
    override fun apply(it: String): MessageReceiveBusinessModel {
        // Stored "a" with incoming "b" gives false and triggers the update; incoming "a" gives
        // true and skips it.
        val sameIdWithLastMessage = token == it
        if (!sameIdWithLastMessage) {
            val countSingle = useCase.commonPreferences.messageCount()
                .firstOrError()
                .observeOn(useCase.observeOnScheduler)
                .subscribeOn(useCase.subscribeOnScheduler)
            // onErrorComplete drops read and write errors, so this bare subscribe never sends them
            // to the global Rx error handler.
            val disposable = io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable(countSingle, IssueCountIncrementer(useCase, token))
                .onErrorComplete()
                .subscribe()
            disposable.addTo(useCase.disposables12)
        }
        return MessageReceiveBusinessModel(token, transitionUrl, sameIdWithLastMessage)
    }
}
