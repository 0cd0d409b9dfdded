package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Whether a color, size or length option is shown to the customer.
 */
data class DisplayFlag(
        @SerializedName("showFlag") val showFlag: Boolean
)
