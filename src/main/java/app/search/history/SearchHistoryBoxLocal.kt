/*
 * Stores search history in an ObjectBox box, removing duplicates and capping the size on insert.
 * insert first looks for an entry describing the same search, matched by keyword, URL or class and
 * category depending on type. A match keeps its id so put overwrites it; otherwise the oldest
 * entry may be evicted. observeAll streams the whole box newest first through an ObjectBox
 * reactive query.
 */
package app.search.history

import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchHistory_
import com.quamenix.data.history.entity.SearchType
import io.objectbox.Box
import io.objectbox.query.QueryBuilder
import io.objectbox.rx3.RxQuery
import io.reactivex.rxjava3.core.Observable

class SearchHistoryBoxLocal(
    private val box: Box<SearchHistory>
) : SearchHistoryLocal {
    override fun insert(history: SearchHistory): Long {
        var toPut = history
        val existing: SearchHistory?

        // Look up an entry describing the same search so it is updated instead of duplicated.
        if (history.type == SearchType.KEYWORD || history.type == SearchType.FEATURE) {
            val builder = box.query()
            builder.equal(SearchHistory_.keyword, history.keyword, QueryBuilder.StringOrder.CASE_INSENSITIVE)
            existing = builder.build().findFirst()
        } else if (history.type == SearchType.NEWCATEGORY) {
            val builder = box.query()
            builder.equal(SearchHistory_.url, history.url.toString(), QueryBuilder.StringOrder.CASE_INSENSITIVE)
            existing = builder.build().findFirst()
        } else {
            // Other types match on classId, which must be non-null or !! throws, and on
            // categoryId; a null categoryId matches only entries whose categoryId is also null.
            val builder = box.query()
            builder.equal(SearchHistory_.classId, history.classId!!.toLong())
            if (history.categoryId == null) {
                builder.isNull(SearchHistory_.categoryId)
                existing = builder.build().findFirst()
            } else {
                builder.equal(SearchHistory_.categoryId, history.categoryId.toLong())
                existing = builder.build().findFirst()
            }
        }

        // Keeps the history at no more than 30 entries.
        if (box.all.size >= 30 && existing == null) {
            val removed = box.all.minBy { it.timestamp }
            box.remove(removed)
        }

        if (existing != null) {
            // Reusing the existing id makes put replace that row, so a repeated search keeps one
            // entry carrying the new fields and timestamp.
            toPut = history.copy(existing.id)
        }
        // put returns the stored id, which is the reused id on update or a newly assigned one when
        // the id is 0.
        return box.put(toPut)
    }

    override fun clear() {
        box.removeAll()
    }

    override fun observeAll(): Observable<List<SearchHistory>> {
        val builder = box.query()
        builder.orderDesc(SearchHistory_.timestamp)
        return RxQuery.observable(builder.build())
    }

    override fun deleteById(id: Long) {
        box.remove(id)
    }
}
