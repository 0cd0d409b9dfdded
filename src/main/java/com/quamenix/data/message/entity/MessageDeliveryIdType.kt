/*
 * Gson reads the values "1", "2" and "4" into these delivery kinds, and any other value becomes
 * null.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

enum class MessageDeliveryIdType {
    @SerializedName("1") TIMER,
    @SerializedName("2") IMMEDIATE,
    @SerializedName("4") ORDER_STATUS
}
