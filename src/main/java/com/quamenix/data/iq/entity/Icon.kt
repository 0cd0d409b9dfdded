package com.quamenix.data.iq.entity

import com.google.gson.annotations.SerializedName

/**
 * Whether the IQ chat icon is shown.
 */
data class Icon(
    @SerializedName("show") val show: Boolean
)
