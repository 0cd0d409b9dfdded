/*
 * Runs one of four tasks chosen by taskType, casting source to the type that task needs. Task 0
 * reads the repository's taxonomy tree and maps it. Task 1 returns the keyword result's text, or
 * an empty string when there is no result. Task 2 returns the held value, and any other number
 * runs nativeFind on an ObjectBox Query.
 */
package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import common.ValueHolder
import io.objectbox.query.Query
import java.util.Collections
import java.util.concurrent.Callable
import keyword.RecommendedKeywordsResult

class TaskCallable(
    @JvmField val source: Any?,
    @JvmField val taskType: Int
) : Callable<Any?> {
    /**
     * A source of the wrong type for the given taskType throws ClassCastException.
     */
    override fun call(): Any? {
        return when (taskType) {
            0 -> {
                val repository = source as ProductRepository<Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any, Any>
                val taxonomyTree = repository.taxonomyReaderLocal.readTaxonomyTree()
                repository.taxonomyMapper.convert(taxonomyTree)
            }
            1 -> {
                val source = source as SPAResponseT<RecommendedKeywordsResult>
                source.result?.text() ?: ""
            }
            2 -> {
                val source = source as ValueHolder
                source.value
            }
            else -> {
                val source = source as Query<Any>
                val handle = source.a.c().internalHandle()
                val result = source.nativeFind(source.p, handle, 0, 0)
                // When e is set, items for which e.a returns false are removed. When f is set, the
                // remaining items are then sorted with f as the comparator.
                if (source.e != null) {
                    result.removeAll { !source.e.a(it) }
                }
                source.d?.let { relations ->
                    for (entity in result) {
                        for (relation in relations) {
                            if (source.d == null) {
                                throw NullPointerException()
                            }
                        }
                    }
                }
                source.f?.let {
                    Collections.sort(result, it)
                }
                return result
            }
        }
    }
}
