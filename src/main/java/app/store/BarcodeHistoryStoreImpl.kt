package app.store

import android.content.SharedPreferences
import com.quamenix.data.barcodereader.entity.BarcodeHistory
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Single
import java.lang.reflect.Type

internal const val PREF_KEY_PRODUCTS = "barcode_reader_products"

/** The barcode history keeps at most this many entries, newest first. */
private const val MAX_NUMBER_OF_BARCODE_HISTORY = 99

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
   * Adds the product, newest first. Nothing changes until the Completable is subscribed.
   */
  override fun addProduct(product: BarcodeHistory): Completable = Completable.fromAction(
    {
    // Check if the item which is the same "l3Id" is exist or not; if it's exist, remove it.
    val sameProductIndex = products.indexOfFirst { product.l3Id == it.l3Id }
    if (sameProductIndex != -1) {
      products.removeAt(sameProductIndex)
    }
    // Add a new product as the first item.
    products.add(0, product)
    // Trims from the end down to index 99, keeping the newest 99.
    if (products.size > MAX_NUMBER_OF_BARCODE_HISTORY) {
      for (index in products.lastIndex downTo MAX_NUMBER_OF_BARCODE_HISTORY) {
        products.removeAt(index)
      }
    }
    preferences.edit().putString(
      PREF_KEY_PRODUCTS,
      gson.toJson(products)
    ).apply()
    }
  )

  /**
   * The list is read when this is called, not when the Single is subscribed.
   */
  override fun getProducts(): Single<List<BarcodeHistory>> = Single.just(products)

  override fun clearProducts(): Completable = Completable.fromAction(
    {
    // Existing "barcode_reader_products" will be completely be cleared.
    products.clear()
    // Persisting the emptied list keeps the next lazy load, after restart, empty as well.
    preferences.edit().putString(
      PREF_KEY_PRODUCTS,
      gson.toJson(products)
    ).apply()
    }
  )
}
