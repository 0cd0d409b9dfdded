/*
 * A single message entry mapped by Gson. Each field is nullable, so absent keys simply stay null.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

/**
 * On reading, transition accepts either "transition" or "transitionUrl", and it is always written
 * as "transition". The type and deliveryIdType fields take enum codes, and an unknown code becomes
 * null.
 */
data class MessageItem(
        @SerializedName("id") val id: String?,
        @SerializedName("title") val title: String?,
        @SerializedName("body") val body: String?,
        @SerializedName("sender") val sender: String?,
        @SerializedName(value = "transition" , alternate = ["transitionUrl"]) val transition: String?,
        @SerializedName("iconUrl") val iconUrl: String?,
        @SerializedName("deliveryDatetime") val deliveryDatetime: Long?,
        @SerializedName("type") val type: MessageType?,
        @SerializedName("deliveryId") val deliveryId: Long?,
        @SerializedName("deliveryIdType") val deliveryIdType: MessageDeliveryIdType?,
        @SerializedName("deliverySegment") val deliverySegment: Int?,
        @SerializedName("imageUrl") val imageUrl: String?
)
