/*
 * Holds a list of message items with a last timestamp and id.
 */
package app.home.model

data class MessageBusinessModel (val lastTimestamp: Int
                                , val lastMessageId: String
                                , val items: List<MessageItem>)
