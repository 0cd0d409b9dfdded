package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * One item of a CMS section: how it looks and where a tap on it leads.
 */
data class CmsItem(
    @SerializedName("layout")
    val layout: CmsItemLayout?,
    @SerializedName("destination")
    val destination: CmsDestination?
)
