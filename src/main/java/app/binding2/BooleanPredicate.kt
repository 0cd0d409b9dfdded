package app.binding2

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import io.reactivex.rxjava3.functions.Predicate

/**
 * Keeps true values and rejects false, for use as a stream filter.
 */
object BooleanPredicate : Predicate<Boolean> {
    override fun test(it: Boolean) = it

    /** True for a null or empty collection. */
    fun isNullOrEmpty(items: Collection<*>?): Boolean = items.isNullOrEmptyCollection()
}

/** Index of the first matching element, or 0 when nothing matches. */
fun <T> Collection<T>.indexOfFirstOrZero(predicate: (T) -> Boolean): Int {
    val index = indexOfFirst(predicate)
    return if (index != -1) index else 0
}

/**
 * Returns null on no match, so callers can tell it apart from index 0.
 */
fun <T> Collection<T>.indexOfFirstOrNull(predicate: (T) -> Boolean): Int? {
    val index = indexOfFirst(predicate)
    return if (index != -1) index else null
}

fun Collection<*>?.isNullOrEmptyCollection(): Boolean = this == null || isEmpty()

/** True for a null or empty collection, for callers that pass it as an argument. */
fun isNullOrEmpty(items: Collection<*>?): Boolean = items.isNullOrEmptyCollection()

/**
 * When not empty, the same list is returned, not a copy.
 */
fun <T> ArrayList<T>.nullIfEmpty(): Collection<T>? = if (isEmpty()) null else this

/**
 * The cast throws if the request type differs.
 */
fun glideWith(context: Context): GlideRequests = Glide.with(context) as GlideRequests

/** Glide's request manager for this context. */
fun Context.glide(): RequestManager = Glide.with(this)
