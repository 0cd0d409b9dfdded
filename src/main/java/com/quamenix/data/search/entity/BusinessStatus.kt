package com.quamenix.data.search.entity

/**
 * Whether a store is trading, as the store API reports it by name; any other value is UNDEFINED.
 */
enum class BusinessStatus {
    OPEN,
    SUSPENDED,
    DISCONTINUED,
    COMING_SOON,
    UNDEFINED;

    companion object {
        @JvmStatic
        fun fromValue(value: String): BusinessStatus = values().firstOrNull { it.name == value } ?: UNDEFINED
    }
}
