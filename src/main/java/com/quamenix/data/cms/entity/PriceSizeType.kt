package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * The size a CMS block shows its price text in.
 */
enum class PriceSizeType {
    @SerializedName("small")
    SMALL,

    @SerializedName("medium")
    MEDIUM,

    @SerializedName("large")
    LARGE
}
