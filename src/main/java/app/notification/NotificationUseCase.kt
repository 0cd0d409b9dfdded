package app.notification

import app.catalogue.UseCase
import app.notification2.MessageReceiveBusinessModel
import dr.r_2
import dr.s_2
import hr.f0_2
import wq.j_2

interface NotificationUseCase : UseCase {
    /**
     * 前回保存したIDと比較した結果を返す
     * @param id ID
     * @param transitionUrl 遷移先URL
     */
    fun getMessageTransition(id: String, transitionUrl: String): f0_2<String, MessageReceiveBusinessModel>

    /**
     * トークンを送信する
     * @param token トークン
     * @param many true の場合、失敗時に一度だけ再送する
     */
    fun postMessageToken(token: String, many: Boolean): r_2

    /**
     * The implementation returns the message service's updateAll stream.
     */
    fun observePayCompletion(): j_2<String>

    fun notifyPayCompletion(orderCode: String?)

    /**
     * Only stores the token locally; postMessageToken does the sending.
     */
    fun saveToken(token: String): s_2
}
