/*
 * An RxJava mapping function that turns a Pair into its second element, shared through one static
 * instance.
 */
package app.search3

import category2.CategoryBusinessModel
import io.reactivex.rxjava3.functions.Function

class PairSecondSelector<T, R> : Function<Any, Any> {
    override fun apply(t: Any): Any {
        // Throws ClassCastException unless the input is a Pair whose second element is a
        // CategoryBusinessModel.
        return (t as Pair<*, *>).second as CategoryBusinessModel
    }

    companion object {
        @JvmField
        val instance = PairSecondSelector<Any, Any>()
    }
}
