package com.quamenix.data.cms.entity

import com.google.gson.annotations.SerializedName

/**
 * The product ids of a CMS block: each entry of default is "<product id>-<price group>".
 */
data class CmsProductId(
    @SerializedName("default") val default: List<String>? = null
)
