/*
 * Gson maps the values "1" through "5" to these message categories, and an unrecognised value
 * deserializes as null.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

enum class MessageType {
    @SerializedName("1") DELIVERY,
    @SerializedName("2") MEMBERSHIP,
    @SerializedName("3") PURCHASE,
    @SerializedName("4") EVENT,
    @SerializedName("5") RECOMMEND
}
