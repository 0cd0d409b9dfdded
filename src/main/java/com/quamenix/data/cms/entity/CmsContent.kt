package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * A block of CMS sections, shown one after the other.
 */
data class CmsContent(
    @SerializedName("content")
    val content: List<CmsSection>?
)
