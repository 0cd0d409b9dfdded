package app.provider

import io.reactivex.functions.Function

/**
 * The casts assume T is String and R is the Single from bindDPayAccount; a non-String token throws
 * ClassCastException.
 */
class TokenMapper<T, R>(
    private val viewModel: DocomoViewModel
) : Function<T, R> {
    @Throws(Exception::class)
    override fun apply(t: T & Any): R {
        return viewModel.paymentDataManager
            .bindDPayAccount(t as String, true)
            as R
    }
}
