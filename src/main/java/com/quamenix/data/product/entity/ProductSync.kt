package com.quamenix.data.product.entity

/**
 * Sync state the product page response carries; the app reads none of it.
 */
class ProductSync
