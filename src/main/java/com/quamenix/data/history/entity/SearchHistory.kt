package com.quamenix.data.history.entity

import io.objectbox.annotation.Entity
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Id

/**
 * ObjectBox entity; an id of 0 marks a new object, and put assigns it.
 */
@Entity
data class SearchHistory(
    @Id
    var id: Long = 0,

    // search type
    @Convert(converter = SearchTypeConverter::class, dbType = Int::class)
    var type: SearchType,

    // search key
    val keyword: String = "",

    // URL
    val url: String? = null,

    // timestamp
    val timestamp: Long = 0,

    // gender id
    val genderId: Int? = null,

    // gender name
    val genderName: String? = null,

    // class id
    val classId: Int? = null,

    // class name
    val className: String? = null,

    // category id
    val categoryId: Int? = null,

    // category name
    val categoryName: String? = null,

    // category depth
    val depth: Int = 0,

    //gender key
    val genderKey: String? = null,

    //class key
    val classKey: String? = null
) {

    /**
     * True only for KEYWORD; CATEGORY, FEATURE and NEWCATEGORY give false.
     */
    fun isSearchByKeyword() = type == SearchType.KEYWORD
}
