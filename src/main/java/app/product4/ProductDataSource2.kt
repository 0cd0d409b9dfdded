/*
 * Declares a product data source over RxJava. Lookups return an Observable, and fetches return a
 * Completable, which signals only completion or an error and carries no value. The three type
 * parameters fix what fetchInfo and fetchSizes, fetchStock and fetchPrices, and getConfig emit. A
 * nested helper supplies a fixed page size for fetchProducts.
 */
package app.product4

import com.quamenix.data.cms.entity.CmsDataType

interface ProductDataSource2<StyleBookProductT, RenleRiaProductT, StylesHomeT> {
    /**
     * The "& Any" makes the emitted items non-null even when StyleBookProductT is a nullable type.
     */
    fun fetchInfo(productId: String): io.reactivex.rxjava3.core.Observable<StyleBookProductT & Any>
    /**
     * minPrice and maxPrice are nullable here, but colorCode is not, unlike in
     * fetchProductsWithFilter.
     */
    fun fetchProducts(
        productId: String,
        gender: String,
        minPrice: Int?,
        maxPrice: Int?,
        colorCode: String,
        pageSize: Int
    ): io.reactivex.rxjava3.core.Completable
    fun fetchStock(productId: String): io.reactivex.rxjava3.core.Observable<RenleRiaProductT & Any>
    fun fetchPrices(productId: String): io.reactivex.rxjava3.core.Observable<RenleRiaProductT & Any>
    fun fetchSizes(productId: String): io.reactivex.rxjava3.core.Observable<StyleBookProductT & Any>
    /**
     * Unlike fetchProducts, colorCode and season may be null here, and a unit is required.
     */
    fun fetchProductsWithFilter(
        productId: String,
        gender: String,
        minPrice: Int?,
        maxPrice: Int?,
        colorCode: String?,
        season: String?,
        unit: String,
        pageSize: Int
    ): io.reactivex.rxjava3.core.Completable

    fun fetchDetail(productId: String): io.reactivex.rxjava3.core.Observable<Int>
    /**
     * Here colorCode and season are both non-null, and withStock is an extra flag.
     */
    fun fetchProductsExtended(
        productId: String,
        gender: String,
        minPrice: Int?,
        maxPrice: Int?,
        colorCode: String,
        season: String,
        unit: String,
        pageSize: Int,
        withStock: Boolean
    ): io.reactivex.rxjava3.core.Completable

    /**
     * Has the same parameters as fetchProducts, except that the last one is named limit.
     */
    fun fetchPage(
        productId: String,
        gender: String,
        minPrice: Int?,
        maxPrice: Int?,
        colorCode: String,
        limit: Int
    ): io.reactivex.rxjava3.core.Completable

    fun fetchCategory(categoryId: Int, locale: String): io.reactivex.rxjava3.core.Completable
    fun fetchSection(
        sectionId: Int,
        locale: String,
        flag: Boolean
    ): io.reactivex.rxjava3.core.Completable

    fun fetchCmsData(
        cardId: String?,
        page: Boolean,
        count: Int,
        channel: String?,
        currentPage: String?,
        startIndex: String,
        cmsDataType: CmsDataType
    ): io.reactivex.rxjava3.core.Completable

    /**
     * Emits pairs of a String and a non-null StylesHomeT.
     */
    fun getConfig(): io.reactivex.rxjava3.core.Observable<Pair<String, StylesHomeT & Any>>

    /** Fetches the styles of a product for a model gender and height range, 20 at the most. */
    fun fetchProductsDefault(
        productId: String,
        gender: String,
        minHeight: Int?,
        maxHeight: Int?,
        unitMeasure: String
    ): io.reactivex.rxjava3.core.Completable = ProductFetchHelper.fetchProductsDefault(this, productId, gender, minHeight, maxHeight, unitMeasure)
    object ProductFetchHelper {
        // Fetches products with the default page size of 20.
        @JvmStatic
        fun fetchProductsDefault(
            service: ProductDataSource2<*, *, *>,
            productId: String,
            gender: String,
            minPrice: Int?,
            maxPrice: Int?,
            colorCode: String
        ): io.reactivex.rxjava3.core.Completable {
            // Forwards every argument unchanged and fixes pageSize at 20. For example, minPrice 10
            // and maxPrice null reach fetchProducts as 10, null, 20.
            return service.fetchProducts(
                productId,
                gender,
                minPrice,
                maxPrice,
                colorCode,
                20
            )
        }
    }
}
