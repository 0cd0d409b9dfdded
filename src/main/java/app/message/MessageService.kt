/*
 * Declares the message operations that the consumers and invokers reach by casting a service to
 * MessageRepositoryImpl. Fetches, list fetches and acknowledgements return completables that the
 * invokers defer. Bulk update, clear and delete return hidden observables.
 */
package app.message

import io.reactivex.rxjava3.internal.operators.completable.CompletableResumeNext
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.core.Single

interface MessageService<MessageT> {

    fun getMessagesFlow(): Single<List<String>>

    fun fetchMessageById(messageId: String): io.reactivex.rxjava3.internal.operators.completable.CompletableFromAction

    fun fetchMessage(messageId: String, admin: Boolean): CompletableResumeNext

    fun fetchMessageList(
        category: String?,
        offset: Int?,
        limit: Int?,
        admin: Boolean,
        locale: String
    ): CompletableResumeNext

    fun ackMessage(
        messageId: String,
        categoryId: String,
        admin: Boolean
    ): CompletableResumeNext

    fun updateAll(): ObservableHide<String>

    fun clearCache(): ObservableHide<*>

    fun deleteMessage(messageId: String)

    fun deleteAll(): ObservableHide<*>
}
