package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * CMS content of a product page: the list of blocks (tickers, recommendation settings, ...).
 */
data class CmsInfoResultSpa(
    @SerializedName("body") val body: List<CmsInfoContentSpa> = emptyList(),
    @SerializedName("categoryPath") val categoryPath: List<String> = emptyList()
)
