package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * CMS content of a page: the list of its cards (contents cards, tickers, recommendation settings,
 * ...).
 */
data class CmsInfoResultSpa(
    @SerializedName("body") val body: List<CmsInfoBodySpa> = emptyList(),
    @SerializedName("categoryPath") val categoryPath: List<String> = emptyList()
)
