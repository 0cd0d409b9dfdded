package com.quamenix.data.history.entity

/**
 * Type of search
 *
 * [KEYWORD] : Search by keyword
 *
 * [CATEGORY] : Search by category
 *
 * [FEATURE] : Search by feature
 */
enum class SearchType(val value: Int) {
    /**
     * These numbers are stored, so renumbering breaks rows already saved.
     */
    KEYWORD(0),
    CATEGORY(1),
    FEATURE(2),
    NEWCATEGORY(3);

    companion object {
        fun getByValue(searchType : Int): SearchType {
            // An unknown value, such as 7, gives KEYWORD.
            return entries.firstOrNull { it.value == searchType } ?: KEYWORD
        }
    }
}
