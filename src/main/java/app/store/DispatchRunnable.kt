/*
 * An RxJava Action whose run() performs one side effect chosen by kind, and casts target to the
 * type that case needs. Kind 0 clears the barcode history and stores the empty list. Kind 1 reads
 * cookies for known URLs, wipes the cookie store, then writes those cookies back. The remaining
 * kinds reset subjects, emit an event, refetch, reset a use case, clear a store mode or call
 * markOffline. If target does not match the type its kind expects, run() throws
 * ClassCastException.
 */
package app.store

import account.settings.AccountSettingsViewModel
import app.catalogue.BaseUseCase
import app.checkout.MenuPresenter
import app.checkout2.ScanPresenter
import app.coupon2.ComingSoonSize
import app.di3.SmsAuthViewModel
import app.error2.SharedHolder
import app.message2.MessageListPresenter
import app.payment.dialog.PaymentCardViewModel
import app.product4.ProductRepository
import app.product4.ProductRepositoryImpl
import app.product5.ProductDetailViewModel
import app.search3.ProductSearchCoordinator
import com.quamenix.data.preferences.entity.StoreMode
import cookie.CookieSnapshot
import io.reactivex.functions.Action

class DispatchRunnable(private val target: Any, private val kind: Int) : Action {
  override fun run() {
    when (kind) {
      0 -> {
        // Reading products triggers its lazy load from preferences before the clear.
        val s = target as BarcodeHistoryStoreImpl
        /// en-US: Existing "barcode_reader_products" will be completely be cleared.
        /// ja-JP: 既存の「barcode_reader_ products」を完全に消去します
        s.products.clear()
        // apply() saves the JSON of the now-empty list without waiting for the write.
        s.preferences.edit().putString(
          PREF_KEY_PRODUCTS,
          s.gson.toJson(s.products)
        ).apply()
      }
      1 -> {
        val snapshot = target as CookieSnapshot
        val urls: List<String> = snapshot.urlSource.getUrls()
        // A LinkedHashMap keeps the URL order, and URLs without cookies are stored as null.
        val cookies = LinkedHashMap<String, String?>()
        for (url in urls) {
          cookies[url] = snapshot.cookieManager.getCookie(url)
        }
        // en-US: Delete all cookies.
        // ja-JP: Cookieをすべて削除
        snapshot.cookieManager.removeAllCookies(null)
        snapshot.cookieManager.flush()
        // Write the saved cookies back one by one.
        for ((url, value) in cookies) {
          if (value != null) {
            // A header such as "a=1; b=2" splits into "a=1" and " b=2", and each piece is set
            // separately.
            for (cookie in value.split(";")) {
              snapshot.cookieManager.setCookie(url, cookie)
            }
          }
        }
        // This flushes again so the rewritten cookies are persisted.
        snapshot.cookieManager.flush()
      }
      2 -> {
        val s = target as ProductRepository
        s.barcodeListSubject.accept(emptyList())
      }
      3 -> {
        val s = target as ProductRepositoryImpl
        s.barcodeListSubject.accept(emptyList())
      }
      4 -> {
        val s = target as SmsAuthViewModel
        s.codeVerifiedEvent.accept(SharedHolder)
      }
      5 -> {
        val s = target as PaymentCardViewModel
        s.fetchPaymentAccounts()
      }
      6 -> {
        val s = target as AccountSettingsViewModel
        s.accountUseCase.reset()
      }
      7 -> {
        val s = target as BaseUseCase
        s.markOffline()
      }
      8 -> {
        val s = target as ComingSoonSize
        s.markOffline()
      }
      9 -> {
        val s = target as MenuPresenter
        s.markOffline()
      }
      10 -> {
        val s = target as MessageListPresenter
        s.markOffline()
      }
      11 -> {
        val s = target as ScanPresenter
        /// en-US: restore store mode to default.
        /// ja-JP: 店舗モードを初期状態に戻す
        s.storeMode = StoreMode("", "", 0L)
      }
      12 -> {
        val s = target as ProductDetailViewModel
        s.markOffline()
      }
      else -> {
        // Every kind outside 0..12 lands here.
        val s = target as ProductSearchCoordinator
        s.markOffline()
      }
    }
  }
}
