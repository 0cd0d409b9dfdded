/*
 * Wraps a store collection status and an optional result, keyed through b_2 annotations.
 */
package com.quamenix.data.collection.entity

import kh.b_2

data class StoreCollection(
    @b_2("status")
    val status: String,
    @b_2("result")
    val result: StoreCollectionResult?
)
