package com.quamenix.data.product.entity.local

import com.quamenix.data.product.entity.RecommendedResponseV1

// The two forms in which the product repositories turn a recommended item into a cache entry.
fun fromRecommendedResponse(item: RecommendedResponseV1): ProductCache = item.toProductCache()

@JvmName("fromRecommendedResponseOf")
fun RecommendedResponseV1.fromRecommendedResponse(): ProductCache = toProductCache()
