/*
 * Runs one of four store writes as an RxJava Action, choosing it by taskId and casting owner and
 * argument to the types that case needs. Case 0 marks a stored coupon as read, case 1 saves a
 * login hash, case 2 saves a search history entry, and any other id saves a sub through the
 * account store.
 */
package app.coupon4

import app.preferences.AccountRepositoryImpl
import com.quamenix.data.coupon.entity.CouponItem
import com.quamenix.data.coupon.entity.CouponItem_
import com.quamenix.data.history.entity.SearchHistory
import app.device.data.DeviceAuthRepository
import app.search.history.SearchHistoryRepositoryImpl
import io.objectbox.query.QueryBuilder

class CouponTask(
    val taskId: Int,
    val owner: Any,
    val argument: Any
) : io.reactivex.rxjava3.functions.Action {
    override fun run() {
        // The casts happen only in run, so a wrong owner or argument type throws
        // ClassCastException at that point.
        when (taskId) {
            0 -> {
                val localStore = owner as CouponLocalStore
                val memberCouponId = argument as String
                val builder = localStore.couponBox.query()
                builder.equal(CouponItem_.memberCouponId, memberCouponId, QueryBuilder.StringOrder.CASE_INSENSITIVE)
                val query = builder.build()
                // use closes the query after findFirst; a missing coupon leaves the box unchanged.
                val localCoupon = query.use { it.findFirst() }
                if (localCoupon != null) {
                    localStore.couponBox.put(localCoupon.copy(isRead = true))
                }
            }
            1 -> {
                val repository = owner as DeviceAuthRepository
                val newLoginHash = argument as String
                repository.loginHashStore.saveLoginHash(newLoginHash)
            }
            2 -> {
                val repository = owner as SearchHistoryRepositoryImpl<*>
                val history = argument as SearchHistory
                repository.historyStore.save(history)
            }
            else -> {
                // Every id other than 0, 1 and 2, negative ones included, reaches this case.
                val repository = owner as AccountRepositoryImpl
                val sub = argument as String
                repository.accountStore.saveSub(sub)
            }
        }
    }
}
