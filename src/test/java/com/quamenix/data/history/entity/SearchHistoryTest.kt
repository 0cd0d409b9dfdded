package com.quamenix.data.history.entity

import org.junit.Assert.assertEquals
import org.junit.Test

class SearchHistoryTest {

    @Test
    fun onlyKeywordSearchesCountAsSearchByKeyword() {
        val byKeyword = SearchType.entries.filter { SearchHistory(type = it, keyword = "shirt").isSearchByKeyword() }
        assertEquals(listOf(SearchType.KEYWORD), byKeyword)
    }
}
