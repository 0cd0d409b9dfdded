/*
 * Gson model of the authentication result; memberId is read from the JSON key "guestMemberId" or,
 * alternately, "memberId".
 */
package com.quamenix.data.devices.entity

import com.google.gson.annotations.SerializedName

data class DevicesAuthResult(
        @SerializedName("guestMemberId", alternate = ["memberId"])
        val memberId: String,
        @SerializedName("sub")
        val sub: String?,
        @SerializedName("channelUID")
        val channelUID: String?
)
