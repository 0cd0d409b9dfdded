/*
 * Runs one of nine small side effects chosen by type, after casting target and argument to the
 * classes that branch expects. Cases 0 and 7 and the default hand a value to a subject held by the
 * target or the argument. Cases 1 to 6 change stored coupons, message ids, scanned products or
 * preferences. If type does not match the runtime classes of target and argument, run fails with a
 * ClassCastException.
 */
package account.linkage

import app.coupon4.CouponLocalStore
import app.coupon4.CouponRepositoryImpl
import app.message.MessageRepositoryImpl
import app.preferences.PreferencesRepository
import app.remoteconfig2.StartupPresenter
import com.quamenix.data.account.entity.AccountLinkageResult
import com.quamenix.data.coupon.entity.CouponItem_
import com.quamenix.data.preferences.entity.VideoSetting
import io.objectbox.query.QueryBuilder
import java.io.FileWriter
import java.io.IOException
import payment.PaymentDataManager
import paymentstatus.PaymentStatus
import mirifen.ScanProductRepositoryImpl

class ActionRunnable2(
    val type: Int,
    val target: Any,
    val argument: Any) : yq.a_2 {

    /**
     * The casts to generic types are unchecked at runtime, so a wrong element type only fails
     * later, where the values are read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {

        when (type) {
            0 -> {
                val repository = target as AccountLinkageRepository<Any, Any>
                val cachedLinkage = argument as Pair<Boolean, AccountLinkageResult?>
                repository.linkageSubject.c(cachedLinkage)
            }
            1 -> {
                val repository = target as CouponRepositoryImpl
                val id = argument as String
                repository.dataSource.remove(id)
            }
            2 -> {
                val store = target as CouponLocalStore
                val memberCouponIds = argument as List<String>
                val builder = store.box.query()
                // This matches memberCouponId against each given id without regard to case.
                builder.`in`(
                    CouponItem_.memberCouponId,
                    memberCouponIds.toTypedArray(),
                    QueryBuilder.StringOrder.CASE_INSENSITIVE)
                val coupons = builder.build().find()
                // Each match is written back as a copy flagged used and no longer new. The copy
                // keeps its id, so put overwrites the existing rows instead of adding new ones.
                store.box.put(coupons.map { it.copy(isUsed = true, isNew = false) })
            }
            3 -> {
                val repository = target as MessageRepositoryImpl
                val messageId = argument as String
                val store = repository.store
                // A null result from loadIds counts as an empty list. The list is made mutable so
                // that the new id can be appended.
                val ids = (store.loadIds() ?: emptyList()).toMutableList()
                // An id that is already present is skipped, so each message id is stored at most
                // once and a duplicate causes no write.
                if (!ids.contains(messageId)) {
                    ids.add(messageId)
                    try {
                        // The file is opened without append, so the full id list replaces the
                        // previous contents. use closes the writer even if the call inside throws.
                        FileWriter(store.file, false).use { writer -> store.json.k(ids, writer) }
                    } catch (e: IOException) {
                        // a failed write of the id list is ignored
                    }
                }
            }
            4 -> {
                val repository = target as ScanProductRepositoryImpl
                val l2Id = argument as String
                // drop every scanned product with this L2 id and save the rest
                val matching = repository.getProducts().filter { it.l2Id == l2Id }
                // removeAll and saveProducts act on whatever getProducts returns at each call. The
                // removal reaches the saved data only if those calls return the same list.
                repository.getProducts().removeAll(matching)
                repository.saveProducts(repository.getProducts())
            }
            5 -> {
                val repository = target as PreferencesRepository
                val value = argument as VideoSetting
                repository.store.updateVideoSetting(value)
            }
            6 -> {
                val repository = target as PreferencesRepository
                val id = argument as String
                repository.store.setSelectedPointNo(id)
            }
            7 -> {
                val payStatus = target as PaymentStatus
                val manager = argument as PaymentDataManager
                // The status is logged before it is passed on to the subject.
                vt.a_2.a.a("[PaymentDataManager] putPayStatus status = $payStatus")
                manager.paymentFeatureSubject.c(payStatus)
            }
            else -> {
                // Any type outside 0 to 7 lands here and is handled as a startup token.
                val presenter = target as StartupPresenter
                val token = argument as String
                presenter.tokenSubject.c(token)
            }
        }

    }

}
