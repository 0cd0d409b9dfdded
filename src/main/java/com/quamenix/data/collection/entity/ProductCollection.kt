package com.quamenix.data.collection.entity

import kh.b_2

/**
 * Status and result may each be null, so callers must check both before use.
 */
data class ProductCollection(
    @b_2("status")
    val status: String?,
    @b_2("result")
    val result: ProductCollectionResult?
)
