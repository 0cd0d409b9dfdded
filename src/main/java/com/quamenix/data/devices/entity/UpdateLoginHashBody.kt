package com.quamenix.data.devices.entity

import com.google.gson.annotations.SerializedName

/**
 * Request body to update the login hash of a device
 */
data class UpdateLoginHashBody(
        @SerializedName("deviceHash")
        val deviceHash: String,
        @SerializedName("loginHash")
        val loginHash: String,
        @SerializedName("oldLoginHash")
        val oldLoginHash: String
)
