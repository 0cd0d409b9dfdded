package com.quamenix.data.navigation.entity

import com.google.gson.annotations.SerializedName

/**
 * The result of a navigation or listing page request: its content blocks and, for a listing page,
 * the categories leading to it.
 */
data class CmsResultEr(
    @SerializedName("body") val body: List<CmsContentEr>? = null,
    @SerializedName("categoryPath") val categoryPath: List<CategoryPathItem>? = null
) {

    /**
     * One category on the way to the page.
     */
    data class CategoryPathItem(
        @SerializedName("id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("locale") val locale: String? = null
    )
}
