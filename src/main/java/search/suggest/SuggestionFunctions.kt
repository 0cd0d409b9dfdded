/*
 * Puts three RxJava callbacks in one class. apply rebuilds an OrderSummaries so that its items are
 * only the nodes matching a category suggestion. test keeps triples whose second element is
 * non-empty text. get supplies a fresh ConcurrentHashMap. RemoteConfigMapper uses the shared
 * mapper instance.
 */
package search.suggest

import em.OrderSummaries
import em.OrderSummaries.CategoryNode
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.functions.Function
import io.reactivex.rxjava3.functions.Supplier
import java.util.concurrent.ConcurrentHashMap

class SuggestionFunctions : Function<OrderSummaries, OrderSummaries>,
    Predicate<Triple<*, *, *>>,
    Supplier<ConcurrentHashMap<Any, Any>> {

    override fun apply(it: OrderSummaries): OrderSummaries {
        val categoryNodes = mutableListOf<CategoryNode>()
        val summaries = it
        it.categories?.let {
            it.forEach { item ->
                try {
                    // A node matches when classId equals the suggestion's l1CategoryId and id
                    // equals its id. When nothing matches, first throws and that category is
                    // skipped. The result therefore follows suggestion order, with unmatched
                    // suggestions dropped and one node per match.
                    categoryNodes.add(
                        summaries.items.first { node -> item.l1CategoryId == node.classId && item.id == node.id }
                    )
                } catch (nse: NoSuchElementException) {
                    nse.printStackTrace()
                }
            }
        }

        return OrderSummaries(categoryNodes, it.keywords, it.features, it.categories)
    }

    companion object {

        @JvmField
        val mapper = SuggestionFunctions()

        @JvmField
        val filter = SuggestionFunctions()

    }

    /**
     * Throws ClassCastException when the second element is not a CharSequence, including when it
     * is null.
     */
    override fun test(it: Triple<*, *, *>): Boolean = (it.second as CharSequence).isNotEmpty()

    override fun get(): ConcurrentHashMap<Any, Any> = ConcurrentHashMap()

}
