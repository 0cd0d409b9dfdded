package a7

import io.reactivex.rxjava3.functions.Predicate

/**
 * Shared stream helpers.
 */
object g_2 {
    /**
     * Passes only false values: a visibility flag that has gone off.
     */
    @JvmField
    val a: Predicate<Boolean> = Predicate { !it }
}
