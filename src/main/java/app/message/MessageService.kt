package app.message

import dr.r_2
import hr.a0_2
import ir.m_2

interface MessageService<MessageT> {

    fun getMessagesFlow(): m_2<*>

    fun fetchMessageById(messageId: String): dr.h<*>

    fun fetchMessage(messageId: String, admin: Boolean): r_2<*>

    /**
     * category, offset and limit are nullable. admin and locale are always required.
     */
    fun fetchMessageList(
        category: String?,
        offset: Int?,
        limit: Int?,
        admin: Boolean,
        locale: String
    ): r_2<*>

    /**
     * Acknowledging needs the category id as well as the message id.
     */
    fun ackMessage(
        messageId: String,
        categoryId: String,
        admin: Boolean
    ): r_2<*>

    fun updateAll(): a0_2<*>

    fun clearCache(): a0_2<*>

    fun deleteMessage(messageId: String)

    fun deleteAll(): a0_2<*>
}
