package app.common

import io.reactivex.rxjava3.functions.Predicate

/**
 * Filters for ObjectBox query results.
 */
object QueryResultFilters {

    /** Lets a query result through only when it holds at least one object. */
    @JvmField
    val hasResult = Predicate<List<*>> { it.isNotEmpty() }
}
