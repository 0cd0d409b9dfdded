package app.product4

import com.quamenix.data.cms.entity.CmsDataType

/**
 * None of the methods below use the type parameters.
 */
interface ProductDataSource2<StyleBookProductT, RenleRiaProductT, StylesHomeT> {
    fun fetchInfo(productId: String): io.reactivex.rxjava3.internal.operators.observable.ObservableMap
    /**
     * minPrice and maxPrice may be null. colorCode may not, unlike in fetchProductsWithFilter.
     */
    fun fetchProducts(
        productId: String,
        gender: String,
        minPrice: Int?,
        maxPrice: Int?,
        colorCode: String,
        pageSize: Int
    ): dr.c_2
    fun fetchStock(productId: String): io.reactivex.rxjava3.internal.operators.observable.ObservableMap
    fun fetchPrices(productId: String): io.reactivex.rxjava3.internal.operators.observable.ObservableMap
    fun fetchSizes(productId: String): io.reactivex.rxjava3.internal.operators.observable.ObservableMap
    /**
     * colorCode and season may be null here. unit is required.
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
    ): dr.c_2

    fun fetchDetail(productId: String): io.reactivex.rxjava3.internal.operators.observable.ObservableMap
    /**
     * Takes the same filters as fetchProductsWithFilter, but colorCode and season are required and
     * withStock is added.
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
    ): dr.c_2

    fun fetchPage(
        productId: String,
        gender: String,
        minPrice: Int?,
        maxPrice: Int?,
        colorCode: String,
        limit: Int
    ): dr.c_2

    fun fetchCategory(categoryId: Int, locale: String): dr.c_2
    fun fetchSection(
        sectionId: Int,
        locale: String,
        flag: Boolean
    ): dr.c_2

    /**
     * startIndex is required, while cardId, channel and currentPage may be null.
     */
    fun fetchCmsData(
        cardId: String?,
        page: Boolean,
        count: Int,
        channel: String?,
        currentPage: String?,
        startIndex: String,
        cmsDataType: CmsDataType
    ): io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle

    fun getConfig(): io.reactivex.rxjava3.internal.operators.observable.ObservableHide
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
            // Only fetchProducts is called, so any implementation works here.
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
