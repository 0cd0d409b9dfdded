package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * The answer of the new message items (the home banners): its status and the home CMS result.
 */
data class CmsV2(
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("result")
    val result: CmsResultV2? = null
)
