/*
 * Declares the notification operations: comparing an incoming message ID with the last stored one,
 * saving and posting the push token, and relaying pay-completion messages. NotificationUseCaseImpl
 * implements it over messageData, commonPreferences and devices.
 */
package app.notification

import app.catalogue.UseCase
import app.notification2.MessageReceiveBusinessModel
import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface NotificationUseCase : UseCase {
    /**
     * 前回保存したIDと比較した結果を返す
     * @param id ID
     * @param transitionUrl 遷移先URL
     */
    fun getMessageTransition(id: String, transitionUrl: String): ObservableMap<String, MessageReceiveBusinessModel>

    /**
     * トークンを送信する
     * @param token トークン
     * @param many true の場合、失敗時に一度だけ再送する
     */
    fun postMessageToken(token: String, many: Boolean): CompletableResumeNext

    fun observePayCompletion(): Observable<String>

    /**
     * In NotificationUseCaseImpl a null orderCode is passed on as an empty string.
     */
    fun notifyPayCompletion(orderCode: String?)

    fun saveToken(token: String): Completable
}
