/*
 * Gson envelope pairing a status string with one MessageResult payload.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class Message(
        @SerializedName("status") val status: String,
        @SerializedName("result") val result: MessageResult
)
