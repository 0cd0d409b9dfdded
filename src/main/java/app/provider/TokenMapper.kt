/*
 * Maps an auth token to the bindDPayAccount call; the input must be a String, and the output is
 * cast to R.
 */
package app.provider

import io.reactivex.rxjava3.functions.Function

class TokenMapper<T : Any, R : Any>(
    private val viewModel: DocomoViewModel
) : Function<T, R> {
    @Throws(Exception::class)
    override fun apply(t: T): R {
        return viewModel.paymentDataManager
            .bindDPayAccount(t as String, true)
            as R
    }
}
