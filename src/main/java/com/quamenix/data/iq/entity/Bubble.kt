package com.quamenix.data.iq.entity

import com.google.gson.annotations.SerializedName

/**
 * The text of the IQ chat speech bubble; none shows no bubble.
 */
data class Bubble(
    @SerializedName("bubbleText") val bubbleText: String?
)
