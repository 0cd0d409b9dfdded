package app.notification

import app.catalogue.BaseUseCase
import app.config.NetworkMonitor
import app.device.data.SessionStateSource
import app.home.model.MessageBusinessModel
import app.message.MessageService
import app.notification2.MessageReceiveBusinessModel
import app.preferences.AppPreferencesRx
import dr.c_2
import dr.r_2
import dr.s_2
import hr.f0_2
import wq.b_2
import wq.j_2
import wq.o_2

class NotificationUseCaseImpl(
    subscribeOnScheduler: o_2,
    observeOnScheduler: o_2,
    networkStateObserver: NetworkMonitor,
    val messageData: MessageService<MessageBusinessModel>,
    val commonPreferences: AppPreferencesRx,
    val devices: SessionStateSource
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver),
    NotificationUseCase {
    override fun getMessageTransition(id: String, transitionUrl: String): f0_2<String, MessageReceiveBusinessModel> {
        // Stream of the last stored message ID; TokenChangeMapper compares it with id.
        val lastIdStream = commonPreferences.lastMessageId()
            .r(observeOnScheduler)
            .x(subscribeOnScheduler)
        return f0_2(lastIdStream, TokenChangeMapper(id, this, transitionUrl))
    }

    override fun saveToken(token: String): s_2 {
        return commonPreferences.putMessageToken(token)
            .k(observeOnScheduler)
            .o(subscribeOnScheduler)
    }

    override fun postMessageToken(token: String, many: Boolean): r_2 {
        val tokenSingle = devices.observeToken(false)
            .g(sr.a_2.d)
            .k(subscribeOnScheduler)
        val post: b_2 = ir.i_2(tokenSingle, PostMessageTokenMapper(this, token))
        // The posted mark runs only after the post completes, so a failed post never marks the
        // token.
        val postThenMark = post.c(c_2(CommonPreferencesSupplier(this)))
        // Errors from either step reach the fallback. With many true it reposts once; otherwise
        // the error passes on.
        return r_2(postThenMark, PostMessageErrorFallback(many, this, token))
    }

    override fun observePayCompletion(): j_2<String> {
        return messageData.updateAll()
    }

    override fun notifyPayCompletion(orderCode: String?) {
        vt.a_2.a.a("notifyPayCompletion : $orderCode")
        // A null order code is passed on as an empty string.
        messageData.deleteMessage(orderCode ?: "")
    }

}
