package app.product4

import com.quamenix.data.common.entity.SPAResponseT
import com.quamenix.data.product.entity.local.TrendingWordsResult
import app.data.mapping.ImageRatio
import kotlin.Pair

/**
 * Thirteen type parameters, one per model a source yields; ProductRepositoryImpl is referenced
 * with all thirteen left as wildcards.
 */
interface ProductDataSource <
        ProductT, ProductDetailT, StoreListProductT,
        ProductTaxonomyT, KeyWordSuggestionT,
        ProductCategoryDataT, ProductPickupT,
        RecommendationProductListT, BarcodeReaderT, StoreModeProductT, PDPBannerT, NextModelT, CollectionModelT> {

    fun loadProductDetail(productID: String, storeId: String?): hr.f0_2
    fun clearProductCache(): wq.b_2

    fun getProductPager(): dr.j_2

    fun isStoreModeEnabled(): wq.j_2<Boolean>

    fun getStoreModeProducts(): wq.j_2<StoreModeProductT>

    fun getNextPage(pageUrl: String): wq.j_2<NextModelT>

    fun getStoreList(): dr.q_2

    fun getStoreProducts(): wq.j_2<List<StoreModeProductT>>

    fun setFavorite(productId: String, favorite: Boolean): wq.b_2

    fun saveStoreProduct(productId: String, locale: String, storeId: String, isCheckoutBasket: Boolean): wq.b_2

    /**
     * storeId may be null here but is required in saveStoreProduct and updateStoreStock.
     */
    fun refreshStoreProduct(productId: String, storeId: String?, locale: String, forceRefresh: Boolean): wq.b_2

    fun getTrendingWords(): wq.p_2<SPAResponseT<TrendingWordsResult>>

    fun setFilterEnabled(cartClick: Boolean?, needToRefresh: Boolean): wq.b_2

    fun getProductInfo(categoryId: String, locale: String?): hr.f0_2

    fun getProductPrice(categoryId: String, locale: String?): hr.f0_2

    fun getTaxonomyItems(genderId: Int?, classId: Int?, categoryId: Int?): ir.k_2

    fun getProductThumbnail(resId: Int): dr.h

    fun getProductImageAt(resId: Int): dr.h

    fun observeProductStock(): ir.m_2

    fun observeProducts(): hr.k_2

    fun updateStoreStock(productId: String, locale: String, storeId: String): wq.b_2

    fun getColorOptions(): hr.a0_2

    fun getFilterOptions(): hr.a0_2

    fun getSortOptions(): hr.a0_2

    fun getProductOptions(productId: String): hr.a0_2

    fun getSuggestions(word: String?): tr.d_2

    /**
     * When omitted, imageRatio falls back to ImageRatio.defaultKey() and refresh to true.
     */
    fun getSimilarProducts(categoryId: String, imageRatio: String = ImageRatio.defaultKey(), refresh: Boolean = true):
    dr.r_2

    fun observeCartItems(): ir.k_2

    fun getCartCount(): wq.j_2<Int>

    fun getKeywordSuggestions(q: String, limit: Int, featuresLimit: Int, categoriesLimit: Int): wq.p_2<KeyWordSuggestionT>

    fun getKeywordHistory(): hr.a0_2

    fun getPromoBanner(promoId: String): tr.d_2

    fun getPdpBanner(assetId: String): wq.j_2<PDPBannerT>

    /**
     * Defaulted parameters sit before required ones such as refreshRequired and sort, so callers
     * that skip a default must pass the later arguments by name.
     */
    fun searchProducts(
        region: String,
        locale: String,
        colorCodes: String,
        q: String?,
        sizeCodes: String,
        priceRanges: String?,
        ratingRanges: String?,
        flagCodes: String?,
        categoryId: Int?,
        withImages: Boolean = false,
        withStock: Boolean = false,
        withRanking: Boolean = false,
        refreshRequired : Boolean?,
        sort: String,
        refresh: Boolean?,
        imageRatio: String = ImageRatio.defaultKey(),
        queryRelaxation: Boolean?

    ) : wq.b_2

    /**
     * Unlike searchProducts, priceRanges is non-null here, and there is no query, category, sort
     * or image option.
     */
    fun updateProductFilters(
        region: String,
        locale: String,
        colorCodes: String,
        refreshRequired : Boolean?,
        sizeCodes: String,
        priceRanges: String,
        refresh: Boolean?,
        queryRelaxation: Boolean?

    ) : wq.b_2

    fun getRecentSearches(): hr.a0_2

    fun removeRecentKeyword(keyword: String): wq.b_2

    fun clearSearchHistory(): wq.b_2

    /**
     * Map taxonomies selections from filter object
     */
    fun mapFilterSelection(genders: List<Pair<Int, String>>, categories: List<String>): Pair<Boolean, Int>

}
