package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * A CMS section: its kind of layout and its items.
 */
data class CmsSection(
    @SerializedName("layoutType")
    val layoutType: CmsLayoutType?,
    @SerializedName("items")
    val items: List<CmsItem>?
)
