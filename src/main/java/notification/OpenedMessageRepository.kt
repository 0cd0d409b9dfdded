package notification

import app.preferences.AppPreferencesRx

/**
 * Records the message of an opened push notification as the last message seen, the id the
 * message box compares new messages against.
 */
class OpenedMessageRepository(private val preferences: AppPreferencesRx) {

    /** Nothing is stored when the notification carried no message id; a failed save is dropped. */
    fun markAsOpened(messageId: String?) {
        if (messageId == null) return
        preferences.saveLastMessageId(messageId).onErrorComplete().subscribe()
    }
}
