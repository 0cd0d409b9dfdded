package app.store

import android.content.SharedPreferences
import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Type

internal const val PREF_KEY_PRODUCTS = "barcode_reader_products"

class BarcodeHistoryStoreImpl(
  val preferences: SharedPreferences,
  val gson: Gson
) : BarcodeHistoryStore {

  /**
   * Loaded once, on first access. A missing key yields "[]", an empty list. Later changes go to
   * this list and are written back whole.
   */
  val products: MutableList<BarcodeHistory> by lazy {
    val itemType: Type = BarcodeHistoryListType().type
    gson.fromJson(preferences.getString(PREF_KEY_PRODUCTS, "[]"), itemType)
  }

  /**
   * Kind 0 of StoreActionRunnable. Nothing changes until the Completable is subscribed.
   */
  override fun addProduct(product: BarcodeHistory): Completable = Completable.fromAction(
    StoreActionRunnable(0, this, product)
  )

  /**
   * The list is read when this is called, not when the Single is subscribed.
   */
  override fun getProducts(): Single<List<BarcodeHistory>> = Single.just(products)

  override fun clearProducts(): Completable = Completable.fromAction(
    DispatchRunnable(this, 0)
  )
}
