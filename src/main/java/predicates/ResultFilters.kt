package predicates

import io.reactivex.rxjava3.functions.Predicate

/** Filters for the loading-state streams of the data managers. */
object ResultFilters {
    /** Passes a loading flag once loading is over (false), so the loaded result can be read. */
    @JvmField
    val validResult: Predicate<Boolean> = Predicate { loading -> !loading }
}
