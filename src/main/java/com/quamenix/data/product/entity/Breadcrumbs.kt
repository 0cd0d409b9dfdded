package com.quamenix.data.product.entity

import com.google.gson.annotations.SerializedName

/**
 * Where the product sits in the category tree.
 */
data class Breadcrumbs(
    @SerializedName("subcategory") val subcategory: Crumb?
) {

    data class Crumb(
        @SerializedName("id") val id: String?,
        @SerializedName("locale") val locale: String?
    )
}
