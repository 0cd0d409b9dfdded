/*
 * Builds a one-line summary from the first store in a StoreDetail: each non-empty short comment
 * becomes "(comment) ", followed by the store name. For example, business status "Closed", no
 * irregular comment and name "Main" give "(Closed) Main"; no store gives "", and a null name
 * leaves only the comment parts.
 */
package app.store2

import com.quamenix.data.store.entity.StoreDetail
import io.reactivex.rxjava3.functions.Function

/**
 * Get summary from StoreDetail.
 *
 */
object StoreSummaryMapper : Function<StoreDetail, String> {
    override fun apply(storeDetail: StoreDetail): String {
        val result = storeDetail.result
        val store = result?.items?.firstOrNull()

        return if (store != null) {
            val builder = StringBuilder()
            if (!store.businessStatusShortComment.isNullOrEmpty()) {
                builder.append("(").append(store.businessStatusShortComment).append(") ")
            }
            if (!store.irregularOpenTimeShortComment.isNullOrEmpty()) {
                builder.append("(").append(store.irregularOpenTimeShortComment).append(") ")
            }
            builder.append(store.storeName ?: "").toString()
        } else {
            ""
        }
    }
}
