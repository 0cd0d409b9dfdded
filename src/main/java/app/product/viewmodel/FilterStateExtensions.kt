package app.product.viewmodel

import app.model.review.AllFilters
import app.model.review.ColorFilterOption
import app.model.review.FilterState
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable

/** Every option the filter offers (the state's allOptions). */
internal val FilterState.allFilters: AllFilters
    get() = allOptions

/** Color options in the order of their filter colors. */
internal fun Iterable<ColorFilterOption>.sorted(): List<ColorFilterOption> = sortedBy { it.filterCode }

/** Delivers the items on the main thread. */
internal fun <T : Any> Observable<T>.observeOnMain(): Observable<T> = observeOn(AndroidSchedulers.mainThread())
