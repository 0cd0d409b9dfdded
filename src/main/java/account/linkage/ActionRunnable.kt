/*
 * Runs one of eight small side effects picked by kind, casting viewModel and data to whatever that
 * branch expects, so a kind paired with the wrong objects throws ClassCastException. Kinds 0 to 5
 * hand data to account, coupon, search history, preference and analytics objects. Kind 6 and every
 * other kind mark one settings option as selected and call the fragment adapter's q with each row
 * index.
 */
package account.linkage

import app.analytics.AnalyticsTracker3
import app.checkout2.ScanPresenter
import app.checkout2.ScanProductItem
import app.coupon4.CouponRepository2
import app.menu.IqChatSettingOption
import app.menu.VideoAutoPlaySetting
import app.preferences.AccountRepositoryImpl
import app.search.history.SearchHistoryRepositoryImpl
import app.settings.IqChatSettingFragment
import app.settings.VideoSettingFragment
import com.quamenix.data.history.entity.SearchHistory
import com.quamenix.data.history.entity.SearchType
import yq.a_2

class ActionRunnable(val kind: Int, val viewModel: Any, val data: Any) : a_2 {
    override fun run() {
        val data = data
        val viewModel = viewModel
        when (kind) {
            0 -> (viewModel as AccountRepository<Any, Any>).linkageSubject.c(data as Pair<Boolean, String?>)
            1 -> (viewModel as AccountLinkageRepository<Any, Any>).linkageSubject.c(data as Pair<Boolean, String?>)
            2 -> (viewModel as CouponRepository2).couponLocal.delete(data as String)
            // An empty keyword is skipped. Any other viewModel string is saved as a KEYWORD
            // history entry stamped with the current time.
            3 -> if ((viewModel as String).isNotEmpty()) (data as SearchHistoryRepositoryImpl).local.insert(SearchHistory(type = SearchType.KEYWORD, keyword = viewModel, searchedAt = System.currentTimeMillis()))
            4 -> (viewModel as AccountRepositoryImpl).accountPreferences.setRefreshToken(data as String)
            // One item is tracked as deleted, with a cart value of price times amount and a
            // missing price counted as 0.0. For example, price 120.0 and amount 3 give 360.0.
            5 -> (data as ScanPresenter).trackCartUpdate(listOf((viewModel as ScanProductItem).let {
                AnalyticsTracker3.ScannedItem(it.l2Id.orEmpty(), it.name, it.price ?: 0.0, it.amount)
            }), (viewModel as ScanProductItem).let { (it.price ?: 0.0) * it.amount }, AnalyticsTracker3.CartAction.DELETE_ITEM)
            6 -> {
                val selected = viewModel as IqChatSettingOption
                val fragment = data as IqChatSettingFragment
                // Only the chosen option stays selected; every row is redrawn.
                IqChatSettingOption.values().forEachIndexed { index, option ->
                    option.isSelected = option == selected
                    fragment.adapter.q(index)
                }
            }
            else -> {
                val selected = viewModel as VideoAutoPlaySetting
                val fragment = data as VideoSettingFragment
                // This is the same selection pass as kind 6, applied to the video autoplay
                // options.
                VideoAutoPlaySetting.values().forEachIndexed { index, option ->
                    option.isSelected = option == selected
                    fragment.adapter.q(index)
                }
            }
        }
    }
}
