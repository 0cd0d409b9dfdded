package adapters

import io.reactivex.rxjava3.functions.Predicate

/**
 * Filter step picked by kind. Kind 19 keeps a campaign only when it was not impressed yet.
 */
class FilterPredicate(val kind: Int) : Predicate<Any> {

    override fun test(t: Any): Boolean {
        return when (kind) {
            19 -> !(t as Boolean)
            else -> true
        }
    }
}
