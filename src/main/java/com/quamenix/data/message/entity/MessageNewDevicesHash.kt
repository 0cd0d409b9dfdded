/*
 * Pairs a new and an old device hash, and the Kotlin property devicesHash maps to the JSON key
 * "deviceHash".
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class MessageNewDevicesHash(
        @SerializedName("deviceHash") val devicesHash: String,
        @SerializedName("oldDeviceHash") val oldDeviceHash: String
)
