package com.quamenix.data.product.entity

/**
 * A product of a store ranking: the same item the search results list.
 */
typealias ProductDetailGrid = ProductItem
