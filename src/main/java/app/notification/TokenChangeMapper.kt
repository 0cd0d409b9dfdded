package app.notification

import app.notification2.MessageReceiveBusinessModel
import yq.j_2

internal class TokenChangeMapper(
    private val token: String,
    private val useCase: NotificationUseCaseImpl,
    private val transitionUrl: String
) : j_2<String, MessageReceiveBusinessModel> {
    override fun apply(it: String): MessageReceiveBusinessModel {
        // Only an ID that differs from the stored one increments the count and saves the new ID.
        // That update is fire-and-forget, so the result returns first.
        val sameIdWithLastMessage = token == it
        if (!sameIdWithLastMessage) {
            val countSingle = useCase.commonPreferences.messageCount()
                .l()
                .g(useCase.observeOnScheduler)
                .k(useCase.subscribeOnScheduler)
            val disposable = ir.i_2(countSingle, IssueCountIncrementer(useCase, token))
                .l()
                .m()
            or.a_2.a(disposable, useCase.disposables12)
        }
        return MessageReceiveBusinessModel(token, transitionUrl, sameIdWithLastMessage)
    }
}
