package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * The products of a styling block chosen by product id and colour: the ids are in default.
 */
data class CmsProductIdsAndColors(
    @SerializedName("default") val default: List<String>? = null
)
