/*
 * Pairs the fixed gender list with each emitted number, converted to Int.
 */
package app.search3

import em.GenderEntity
import io.reactivex.rxjava3.functions.Function

class GenderCountMapper<T : Any, R : Any>(
    private val genders: List<GenderEntity>,
) : Function<T, R> {
    override fun apply(t: T): R {
        return (genders to (t as Number).toInt()) as R
    }
}
