/*
 * Gson fills total and items from the JSON keys; only items is exposed, and getItems returns the
 * same mutable list.
 */
package com.quamenix.data.product.entity.local

import com.google.gson.annotations.SerializedName

data class TrendingWordsResult constructor(

    @SerializedName("total") private var total: Int? = null,

    @SerializedName("items") private var items: ArrayList<TrendingWord> = arrayListOf()
) {
    fun getItems(): ArrayList<TrendingWord> {
        return items
    }
}
