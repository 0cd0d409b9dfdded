/*
 * Holds a total and a nullable store item list, keyed through b_2.
 */
package com.quamenix.data.collection.entity

import kh.b_2

data class StoreCollectionResult(
    @b_2("total")
    val total: Int,
    @b_2("items")
    val items: List<StoreCollectionItem>?
)
