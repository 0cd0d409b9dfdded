package app.coupon2

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

/**
 * A device token that could not be resolved becomes "", so the coupon list still loads.
 */
object DeviceTokenFallback : Function<Throwable, SingleSource<String>> {
    override fun apply(t: Throwable): SingleSource<String> = Single.just("")
}
