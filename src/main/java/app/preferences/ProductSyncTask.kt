/*
 * Runs one of six unrelated jobs chosen by kind, casting owner and value to the types that branch
 * needs: a launch status save, marking cached product SKUs as synced, a Certona sendData call, an
 * updateUsedList call, a wishlist-delete analytics event, or a region code save. Because of the
 * casts, a caller must pair each kind with the matching owner and value, or run() throws
 * ClassCastException. Kind 5 and any higher or negative kind take the region-code branch.
 */
package app.preferences

import app.analytics.AnalyticsManager
import app.analytics.CertonaTrackerImpl
import app.analytics.SendDataCallback
import app.certona.CertonaData
import app.catalogue.CollectionProductIds
import app.coupon2.CouponPresenter
import app.favorite.ProductIds
import app.region.setting.VelmeNia
import app.product4.ProductLocalStore
import app.region.setting.VelmeNiaUseCaseImpl
import app.util.CertonaIds
import app.favorites2.FavoriteActionMenuViewModel
import com.quamenix.data.product.entity.local.ProductCache_
import com.quamenix.data.product.entity.local.ProductSkuCache_
import io.objectbox.query.QueryBuilder

class ProductSyncTask(
    val kind: Int,
    val owner: Any,
    val value: Any,
) : yq.a_2 {

    override fun run() {
        when (kind) {
            0 -> (owner as CommonRepository).commonPreferences.setStatus(value as LaunchStatus)

            1 -> {
                // 同期したコレクションの l2Id に一致する SKU をすべて更新する
                val productListBox = (owner as ProductLocalStore).productBox
                // Finds products with a linked SKU whose l2Id is in the list, compared
                // case-insensitively; null l2Ids are dropped first. E.g. l2Ids ["AB1", null] query
                // for "AB1" and also match a SKU stored as "ab1".
                val productList = productListBox.query().apply {
                    link(ProductCache_.skus).`in`(
                        ProductSkuCache_.l2Id,
                        (value as List<ProductIds>).mapNotNull { it.l2Id }.toTypedArray(),
                        QueryBuilder.StringOrder.CASE_INSENSITIVE
                    )
                }.build().find()
                productList.forEach { product ->
                    product.skus?.forEach { sku ->
                        if (sku.l2Id != null && (value as List<ProductIds>).any { it.l2Id.equals(sku.l2Id, ignoreCase = true) }) {
                            val skuListBox = owner.productSkuBox
                            // Loads every cached SKU row with this l2Id in any case, not just the
                            // one on this product, so all copies are marked.
                            val skuList = skuListBox.query()
                                .equal(
                                    ProductSkuCache_.l2Id,
                                    sku.l2Id,
                                    QueryBuilder.StringOrder.CASE_INSENSITIVE
                                )
                                .build().find()
                            skuList.forEach { skuCache ->
                                skuCache.setSynced(true)
                                skuCache.setSyncStatus(null)
                            }
                            // Written back once per matching SKU met; an l2Id shared by several
                            // found products is saved again each time.
                            skuListBox.put(skuList)
                        }
                    }
                }
            }

            2 -> {
                val certonaTracker = (owner as CertonaTrackerImpl)
                val data = value as CertonaData

                // A missing tracking id becomes an empty string; the customer id falls back to the
                // anonymous id when the member id gives no Certona customer id.
                val trackingId = certonaTracker.accountPreferences.loadTrackingId() ?: ""
                val accountPreferences = certonaTracker.accountPreferences
                val customerId = CertonaIds.toCertonaCustomerId(accountPreferences.loadMemberId())
                    ?: accountPreferences.loadAnonymousId()
                val appId = certonaTracker.featureFlagsConfiguration.certonaAppId()

                certonaTracker.certonaRemote.api.sendData(
                    appId,
                    trackingId,
                    data.pageId ?: "",
                    customerId,
                    data.transactionId ?: "",
                    data.items ?: ""
                ).C(SendDataCallback())

                vt.a_2.a.a("sendData : ${data.pageId}")
            }

            3 -> (owner as CouponPresenter).remoteConfigManager.updateUsedList(value as List<Nothing>)


            4 ->
                AnalyticsManager.sendEvent(
                    (owner as FavoriteActionMenuViewModel).analyticsManager,
                    "Products",
                    "Delete_WishlistProduct",
                    null,
                    0L,
                    (value as CollectionProductIds).productId,
                    null, null, null, null,
                    null, null, null, null, null,
                    131004
                )

            else -> (owner as VelmeNiaUseCaseImpl).regionDataManager.saveRegionCode((value as VelmeNia).code)
        }
    }
}
