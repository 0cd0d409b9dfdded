package com.quamenix.data.preferences.entity

/**
 * The in-store (scan and go) session as saved: which store, and when it started (0 before any).
 */
data class StoreMode(
        val storeId: String,
        val storeName: String,
        val startTime: Long
)
