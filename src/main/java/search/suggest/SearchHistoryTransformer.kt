/*
 * Converts stored search-history rows into a SearchHistoryList, with one SearchHistoryItem per row
 * in the same order.
 */
package search.suggest

import com.quamenix.data.history.entity.SearchHistory
import em.HistoryLabel
import em.HistoryType
import em.SearchHistoryItem
import em.SearchHistoryList
import app.cache.MappingResponse
import app.data.mapping.Converter

class SearchHistoryTransformer : Converter<SearchHistoryList, List<SearchHistory>>  {
    override fun convert(entity: List<com.quamenix.data.history.entity.SearchHistory>): SearchHistoryList =
        SearchHistoryList(entity.map {
            // HistoryType.valueOf needs the stored type's enum name to exist in HistoryType, or it
            // throws IllegalArgumentException. A null url becomes an empty string.
            SearchHistoryItem(
                it.id,
                HistoryType.valueOf(it.type.name),
                it.keyword,
                it.url ?: "",
                it.timestamp,
                it.genderName?.let {
                    // Each label is built only when its name is non-null. The inner it is still
                    // the row, so the id and key come from the same row. Category labels carry no
                    // key.
                    genderName -> HistoryLabel(it.genderId, genderName, it.genderKey)
                },
                it.className?.let {
                        className -> HistoryLabel(it.classId, className, it.classKey)
                },
                it.categoryName?.let {
                            categoryName -> HistoryLabel(it.categoryId, categoryName, null)
                },
                it.depth
            )
        })

    override fun convertPaged(response: MappingResponse?): List<SearchHistoryList> =
        TODO("The operation is not supported.")

    override fun convertAll(entities: List<List<SearchHistory>>): List<SearchHistoryList> =
        TODO("The operation is not supported.")

}
