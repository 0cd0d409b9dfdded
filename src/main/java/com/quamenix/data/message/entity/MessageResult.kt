/*
 * Payload of Message, holding the last timestamp, the last message id and an optional item list.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class MessageResult(
        @SerializedName("lastTimestamp") val lastTimestamp: Int,
        @SerializedName("lastMessageId") val lastMessageId: String,
        @SerializedName("items") val items: List<MessageItem>?
) {
    /**
     * The no-argument form gives 0, an empty id and null items.
     */
    constructor() : this(0, "", null)
}
