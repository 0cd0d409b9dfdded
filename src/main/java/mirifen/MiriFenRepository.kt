/*
 * Contract for sending a checkout basket request, which completes or fails without a value.
 */
package mirifen

import com.quamenix.data.mirifen.entity.MiriFenBasketRequest
import io.reactivex.rxjava3.core.Completable

interface MiriFenRepository {

    fun checkout(request: MiriFenBasketRequest): Completable
}
