package com.quamenix.data.history.entity

import io.objectbox.converter.PropertyConverter

/**
 * Search type property converter
 *
 * Convert entity property [SearchType] to database value [Int] or in reverse.
 * Unknown database values fall back to [SearchType.KEYWORD].
 */
class SearchTypeConverter : PropertyConverter<SearchType, Int> {
    override fun convertToDatabaseValue(entityProperty: SearchType): Int {
        return entityProperty.value
    }

    override fun convertToEntityProperty(databaseValue: Int): SearchType {
        // Same fallback as getByValue: a stored 9 reads back as KEYWORD, and saving it again
        // writes 0.
        return SearchType.entries.find { it.value == databaseValue } ?: SearchType.KEYWORD
    }
}
