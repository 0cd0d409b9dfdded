package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * A logo shown on a media banner.
 */
data class CmsLogoImage(
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("altText")
    val altText: String?
)
