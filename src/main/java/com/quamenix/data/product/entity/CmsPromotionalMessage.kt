package com.quamenix.data.product.entity

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * CMS messages of a product page; each body entry says where it goes (cart, i-mark or modal) and
 * carries its CMS components and content.
 */
data class CmsPromotionalMessage(
    @SerializedName("body") val body: List<Body>?
) {

    data class Body(
        @SerializedName("position") val position: CmsPromotionalMessagePosition?,
        @SerializedName("components") val components: JsonElement?,
        @SerializedName("content") val content: JsonElement?
    )
}
