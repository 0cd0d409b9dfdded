package app.data.cache

import io.reactivex.rxjava3.functions.Predicate

/**
 * Lets a query result through only when it holds at least one object.
 */
class QueryResultFilter private constructor() : Predicate<List<*>> {

    override fun test(result: List<*>): Boolean = result.isNotEmpty()

    companion object {
        @JvmField
        val INSTANCE = QueryResultFilter()
    }
}
