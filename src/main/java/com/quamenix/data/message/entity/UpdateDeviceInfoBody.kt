/*
 * Request body with the device hash, name and token. By default Gson leaves a null token out of
 * the written JSON.
 */
package com.quamenix.data.message.entity

import com.google.gson.annotations.SerializedName

data class UpdateDeviceInfoBody(
        @SerializedName("deviceHash") val deviceHash: String,
        @SerializedName("deviceName") val deviceName: String,
        @SerializedName("deviceToken") val deviceToken: String?
)
