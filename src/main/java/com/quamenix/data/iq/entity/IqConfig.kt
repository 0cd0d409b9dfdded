package com.quamenix.data.iq.entity

import com.google.gson.annotations.SerializedName

/**
 * The IQ chat configuration of one page: its icon, its bubble and the page it is for.
 */
data class IqConfig(
    @SerializedName("icon") val icon: Icon,
    @SerializedName("bubble") val bubble: Bubble,
    @SerializedName("page") val page: String
)
