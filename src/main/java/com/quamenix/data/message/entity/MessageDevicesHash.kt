/*
 * Holds a devices hash and a message id under the same JSON names.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class MessageDevicesHash(
        @SerializedName("devicesHash") val devicesHash: String,
        @SerializedName("messageId") val messageId: String
)
