/*
 * Replaces any error with a Single that never emits or terminates, so the failed stream just goes
 * silent.
 */
package search.suggest

import em.FilterState
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal object EmptyResultMapper : Function<Throwable, Single<FilterState>> {
    override fun apply(it: Throwable): Single<FilterState> {
        return Single.never()
    }
}
