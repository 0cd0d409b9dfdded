package a7

import io.reactivex.rxjava3.functions.Predicate

/**
 * Shared stream helpers.
 */
object StreamPredicates {
    /**
     * Passes only false values: a visibility flag that has gone off.
     */
    @JvmField
    val isFalse: Predicate<Boolean> = Predicate { !it }
}
