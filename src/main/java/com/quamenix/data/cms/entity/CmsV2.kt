package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * The answer of the new message items (the home banners). Only its status is read here.
 */
data class CmsV2(
    @SerializedName("status")
    val status: String? = null
)
