package app.data.search

import app.data.mapping.ImageRatio
import app.store3.StoreSelection
import io.reactivex.rxjava3.internal.operators.observable.ObservableHide
import io.reactivex.rxjava3.internal.operators.observable.ObservableMap
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable

interface StoreSearchApi<PRODUCT : Any, STORE, RECOMMENDED_STORE, STORELIST : Any> {
	fun postStoreSelection(storeId: String, colorName: String): Completable
	fun fetchStores(offset: Int, storeTypeCode: String, priceRangeStart: String?, isDefault: Boolean): Completable
	fun loadStoreList(): Observable<STORELIST>
	fun refreshStoreList(): Observable<STORELIST>

	fun getProductByCode(
		storeId: String,
		priceRangeStart: String
	): Observable<PRODUCT>

	/**
	 * With defaults, a search covers in-stock items only, ignores favorites and uses the default
	 * image ratio.
	 */
	fun searchProducts(
		keyword: String,
		limit: Int?,
		offset: Int?,
		storeId: String? = null,
		colorCode: String? = null,
		onlyAggregation: Boolean? = null,
		sort: Int? = null,
		tagCode: String? = null,
		flagCode: Int? = null,
		products: Set<String>? = null,
		targetKeys: Set<String>? = null,
		colorCodes: Set<String>? = null,
		sizeCodes: Set<String>? = null,
		tagCodes: Set<String>? = null,
		priceRange: String? = null,
		classId: Int? = null,
		categoryId: Int? = null,
		subcategoryId: Int? = null,
		genderId: Int? = null,
		ratingRange: String? = null,
		productTypeCode: String? = null,
		favorite: Boolean = false,
		productIds: String? = null,
		priceGroups: String? = null,
		inStock: Boolean = true,
		imageRatio: String = ImageRatio.defaultKey()
	): Completable

	/**
	 * Only skuId, limit, offset and locale must be given; publish defaults to true.
	 */
	fun searchStoresFull(
		skuId: String,
		l2Id: String? = null,
		keyword: String? = null,
		unit: DistanceUnit? = null,
		lat: String? = null,
		lon: String? = null,
		stateCode: String? = null,
		maxDistance: String? = null,
		sortField: StoreSortField? = null,
		sortOrder: SortOrder? = null,
		storeType: StoreType? = null,
		storeId: String? = null,
		productType: String? = null,
		isFavorite: Boolean = false,
		clickAndCollectFlg: Int? = null,
		businessStatus: String? = null,
		parkingFlag: Boolean? = null,
		myStoreFlag: Boolean? = null,
		limit: Int,
		offset: Int,
		locale: String?,
		publish: Boolean = true
	): Completable

	fun postStoreVisit(storeId: String, toastInfo: String?):Completable

	fun getLocationTracker(): BehaviorSubject<*>
	fun getSelectedStore(): Observable<PRODUCT>
	fun getStoreList(): Observable<STORELIST>
	fun saveSearchPreferences(
			parkingFlag: Boolean?,
			myStoreFlag: Boolean?,
			unit: DistanceUnit?,
			lat: String?,
			lon: String?,
			storeId: String?,
			storeName: String?,
			limit: Int
	): Completable
	fun getStoreDetail(
			storeCode: String
	): Observable<PRODUCT>
	fun addStoreFavorite(
			storeCode: String?,
			productCode: String?,
			zip: String
	): Completable
	fun searchStoresByCity(
			city: String,
			state: String?,
			keyword: String?,
			unit: DistanceUnit?,
			lat: String?,
			lon: String?,
			storeTypeCode: String?,
			storeId: String?,
			locale: String?,
			sort: String?,
			parkingFlag: Boolean?,
			clickAndCollectFlg: Int?,
			limit: Int
	): Completable
	fun getStoreStock(storeCode: String?): Observable<RECOMMENDED_STORE & Any>
	fun setStoreSelection(store: StoreSelection)
	fun getStoreCache(): StoreSelection
	fun clearStoreCache()
	fun getProductDetail(shortColorCode: String): Observable<PRODUCT>
	fun getFavoriteState(): Observable<Throwable>
	fun getDeliveryState(): Observable<Throwable>
	fun getStoreByCode(storeCode: String?): Observable<STORE & Any>

	/** The store the user has selected, as kept in the store cache. */
	fun getStoreSelection(): StoreSelection = getStoreCache()

	/** The store the search runs for: the selection kept in the store cache. */
	fun currentStore(): StoreSelection = getStoreCache()

	/** Saves a store favorite with its two codes and zip, as addStoreFavorite. */
	fun submitAddress(storeCode: String?, productCode: String?, zip: String): Completable =
			addStoreFavorite(storeCode, productCode, zip)

	/**
	 * The search in the argument order the search presenter passes: four code sets (no fifth), one
	 * text between the hierarchy ids and the favorite flag, and no stock flag. The values take the
	 * other positions of the full search in the same order; the missing ones keep their defaults, a null image ratio too.
	 */
	fun searchProducts(
		keyword: String, limit: Int?, offset: Int?, storeId: String?, colorCode: String?,
		onlyAggregation: Boolean?, sort: Int?, tagCode: String?, flagCode: Int?,
		products: Set<String>?, targetKeys: Set<String>?, colorCodes: Set<String>?, sizeCodes: Set<String>?,
		priceRange: String?, classId: Int?, categoryId: Int?, subcategoryId: Int?, genderId: Int?,
		ratingRange: String?, favorite: Boolean, productIds: String?, priceGroups: String?,
		imageRatio: String?
	): Completable = searchProducts(keyword, limit, offset, storeId, colorCode, onlyAggregation, sort, tagCode,
			flagCode, products, targetKeys, colorCodes, sizeCodes, null, priceRange, classId, categoryId,
			subcategoryId, genderId, ratingRange, null, favorite, productIds, priceGroups, true,
			imageRatio ?: ImageRatio.defaultKey())

	fun fetchStoresByDefault(city: String, minPrice: Int, storeId: String?): Completable =
			fetchStores(minPrice, city, storeId, true)

	/** The store search the store selection runs (as fetchStores, the same four arguments). */
	fun getStoreSearch(offset: Int, storeTypeCode: String, priceRangeStart: String?, isDefault: Boolean): Completable =
			fetchStores(offset, storeTypeCode, priceRangeStart, isDefault)

	/** Repeats a default store search (as fetchStoresByDefault), for a retry. */
	fun reloadStoreList(city: String, minPrice: Int, storeId: String?): Completable =
			fetchStoresByDefault(city, minPrice, storeId)

	/** Keeps the chosen store in the store cache (as setStoreSelection). */
	fun saveSelectedStore(store: StoreSelection) = setStoreSelection(store)

	/** The filtered store search with the selection's filter values, as saveSearchPreferences takes them. */
	fun searchStoresWithDefaults(
			parkingFlag: Boolean?,
			myStoreFlag: Boolean?,
			unit: DistanceUnit?,
			lat: String?,
			lon: String?,
			storeId: String?,
			storeName: String?,
			limit: Int
	): Completable = saveSearchPreferences(parkingFlag, myStoreFlag, unit, lat, lon, storeId, storeName, limit)

	/** The store list stream loaded again (as refreshStoreList). */
	fun getRecommendedStores(): Observable<STORELIST> = refreshStoreList()

	/**
	 * toString returns the code, so a value placed straight into a query string sends the code,
	 * not the name.
	 */
	enum class TargetGroup(val value: String) {
		BABY("10001"),
		KIDS("10002"),
		WOMEN("10006"),
		MEN("10007"),
		MATERNITY("10005")
		;override fun toString() = value
		companion object
	}

	/**
	 * toString gives the numeric code as text, for example "1000" for NORMAL.
	 */
	enum class StoreType(val value: Int) {
		NORMAL(1000),
		LARGE_STORE(1001),
		FLAGSHIP_STORE(1005)
		;override fun toString() = value.toString()
		companion object
	}

	/**
	 * toString gives "+" or "-", so a value placed into a query string sends the sign.
	 */
	enum class SortOrder(val value: String) {
		ASCENDING("+"),
		DESCENDING("-")
		;override fun toString() = value
	}

	/**
	 * No toString override, so toString gives the constant name; read value for "km" or "mi".
	 */
	enum class DistanceUnit(val value: String) {
		KILOMETERS("km"),
		MILES("mi")
		;companion object
	}

	/**
	 * toString gives the field key, for example "store_name".
	 */
	enum class StoreSortField(val value: String) {
		STORE_NAME("store_name"),
		ADDRESS("address"),
		LAT("lat"),
		LON("lon")
		;override fun toString() = value
	}
}
