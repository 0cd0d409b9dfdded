/*
 * Carries a received message's id and transition, plus a flag for matching the last message's id.
 */
package app.notification2

data class MessageReceiveBusinessModel(
    val messageId: String?,
    val transition: String?,
    val sameIdWithLastMessage: Boolean
)
