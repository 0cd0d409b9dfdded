package app.product4

import com.quamenix.data.cms.entity.CmsDataType

/**
 * None of the methods below use the type parameters.
 */
interface ProductDataSource2<StyleBookProductT, RenleRiaProductT, StylesHomeT> {
    fun fetchInfo(productId: String): hr.f0_2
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
    fun fetchStock(productId: String): hr.f0_2
    fun fetchPrices(productId: String): hr.f0_2
    fun fetchSizes(productId: String): hr.f0_2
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

    fun fetchDetail(productId: String): hr.f0_2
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
    ): dr.j_2

    fun getConfig(): hr.a0_2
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
        ): wq.b_2 {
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
