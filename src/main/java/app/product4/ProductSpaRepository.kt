package app.product4

import app.data.mapping.ApiErrorMapper
import app.data.mapping.RegionConfig
import app.data.mapping.joinWithComma
import app.data.mapping.logResultMaybe
import app.data.mapping.handleResponseMaybe
import com.quamenix.data.product.entity.ProductStylesResponseV2

class ProductSpaRepository(
    private val productSpaApi: ProductApi,
    private val apiParameter: RegionConfig,
    private val handler: ApiErrorMapper,
    private val productSpaApiV2: StylesV2Api

) {

    fun l3Products(l3Id: String) =
        productSpaApi.getBarcodeProduct(apiParameter.region, apiParameter.locale, l3Id, true)
            .logResultMaybe(handler)


    /**
     * Region and locale come from the shared config; the region code is requested with true.
     */
    fun priceGroupDetails(productId: String, priceGroupSequence: String) =
        productSpaApi.getProductDetail(
            apiParameter.region,
            apiParameter.locale,
            productId,
            priceGroupSequence,
            true,
            apiParameter.getRegionCode(true)
        ).logResultMaybe(handler)

    /**
     * pldSequence may be null, while productId and priceGroupSequence are required.
     */
    fun priceGroupStock(
        productId: String,
        priceGroupSequence: String,
        pldSequence: String?
    ) =
        productSpaApi.getProductStock(
            apiParameter.region,
            apiParameter.locale,
            productId,
            priceGroupSequence,
            pldSequence
        ).logResultMaybe(handler)

    /**
     * To get sizes against products
     */
    fun productSizes(offset: Int, limit: Int, productId: String) =
        productSpaApi.getProductStyleBook(
            apiParameter.region, apiParameter.locale,
            productId, limit, offset
        ).logResultMaybe(handler)

    /**
     * Get product sizes
     */
    fun productSpaV2Sizes(offset: Int, limit: Int, productId: String) =
        productSpaApiV2.fetchStylesV2(
            apiParameter.region, apiParameter.locale,
            productId, limit, offset
        ).handleResponseMaybe(handler)

    /**
     * One page of a product's styles from the v5 styles call, its body unwrapped.
     */
    fun productStylesPage(limit: Int, offset: Int, productId: String): io.reactivex.rxjava3.core.Single<ProductStylesResponseV2> =
        productSpaApiV2.fetchStylesV2(
            apiParameter.region, apiParameter.locale,
            productId, limit, offset
        ).handleResponseMaybe<ProductStylesResponseV2>(handler)

    /**
     * Blank gender, discountedStr and colors are sent as null. Sort defaults to descending
     * seven-day likes, and pageNo to 0.
     */
    fun search(
        productId: String,
        gender: String,
        minAmount: Int?,
        maxAmount: Int?,
        discountedStr: String?,
        colors: String?,
        unit: String,
        pageSize: Int,
        sort2: String? = "sh_likes_7days:desc",
        pageNo: Int = 0 //0 is default value
    ) =
        productSpaApi.getProductStyleHints(
            apiParameter.region,
            apiParameter.locale,
            productId,
            gender.takeIf { !it.isBlank() },
            minAmount,
            maxAmount,
            discountedStr.takeIf { !it.isNullOrBlank() },
            colors.takeIf { !it.isNullOrBlank() },
            unit,
            pageSize,
            sort2,
            pageNo
        ).logResultMaybe(handler)


    /**
     * Id and brand sets are joined with commas, and a null set is sent as null. A null pageNo
     * becomes 0. Two positions are always null and one is always true.
     */
    fun searchFiltered(
        minAmount: Int?,
        maxAmount: Int?,
        gender: String?,
        query: String?,
        discountedStr: Boolean?,
        pageSize: Int?,
        sizes: String?,
        pageNo: Int? ,
        l2IdList: Set<String>?,
        l5IdList: Set<String>?,
        brandList: Set<String>?,
        l2Id: String?,
        sizePld: Int?,
        addFilter: String?,
        sort: String?,
        addExport: String?,
        appendFields: String?
    ) =
        productSpaApi.getProducts(
            apiParameter.region,
            apiParameter.locale,
            l2IdList?.joinWithComma(),
            brandList?.joinWithComma(),
            l2Id,
            minAmount,
            maxAmount,
            pageSize,
            gender,
            query,
            l5IdList?.joinWithComma(),
            addFilter,
            sort,
            sizePld,
            null,
            true,
            addExport,
            appendFields,
            null,
            pageNo?:0,
            sizes,
            discountedStr
        ).logResultMaybe(handler)

    /** The trending search words. */
    fun getTrendingWords() =
        productSpaApi.getTrendingWords(apiParameter.region, apiParameter.locale).logResultMaybe(handler)

    /** The l2 ids (SKUs) of a product's price group with their prices. */
    fun getL2Ids(productId: String, priceGroupSequence: String) =
        productSpaApi.getProductPrices(apiParameter.region, apiParameter.locale, productId, priceGroupSequence, true)
            .logResultMaybe(handler)

    /** The detail of a product's price group, as priceGroupDetails. */
    fun getProductDetail(productId: String, priceGroupSequence: String) = priceGroupDetails(productId, priceGroupSequence)

    /** The products similar to a product's price group; storeId narrows nothing here. */
    fun fetchSimilarProducts(productId: String, priceGroupSequence: String, @Suppress("UNUSED_PARAMETER") storeId: String?) =
        productSpaApi.getSimilarProducts(apiParameter.region, apiParameter.locale, productId, priceGroupSequence)
            .logResultMaybe(handler)

    /** The stock of a product's price group in every store, as priceGroupStock without a PLD. */
    fun getProductStock(productId: String, priceGroupSequence: String) = priceGroupStock(productId, priceGroupSequence, null)

    /** The product a scanned code (an l3 id) stands for, as l3Products. */
    fun getProductByCode(code: String) = l3Products(code)

    /** The taxonomy tree, with subcategories when withSubcategories is true. */
    fun getTaxonomy(withSubcategories: Boolean?) =
        productSpaApi.getTaxonomies(apiParameter.region, apiParameter.locale, withSubcategories).logResultMaybe(handler)

    /**
     * Recommendations for a screen: itemIds and gender narrow them, withRanking and withHistory add
     * the ranking and the viewing history sections.
     */
    fun getRecommendations(
        screen: String,
        trackingId: String,
        sub: String?,
        recLocale: String?,
        scheme: String?,
        itemIds: String?,
        gender: String?,
        limit: Int?,
        withRanking: Boolean,
        withHistory: Boolean
    ) =
        productSpaApi.getRecommendations(
            apiParameter.region, apiParameter.locale, screen, trackingId, sub, null, scheme, itemIds, gender,
            recLocale, limit, withRanking, withHistory, true
        ).logResultMaybe(handler)

    /** Typeahead suggestions for a keyword, with the given number of keywords, features and categories. */
    fun getKeywordSuggestions(keyword: String, keywordsLimit: Int, featuresLimit: Int, categoriesLimit: Int) =
        productSpaApi.getKeywordSuggestions(apiParameter.region, apiParameter.locale, keyword, keywordsLimit, featuresLimit, categoriesLimit)
            .logResultMaybe(handler)

    /**
     * One page of the style-book images, limited to styleIds and productIds when they are given.
     */
    fun styleBookImages(styleIds: String?, order: String?, limit: Int, offset: Int?, productIds: String?) =
        productSpaApi.getStyleBookImages(apiParameter.region, apiParameter.locale, styleIds, order, limit, offset, productIds)
            .logResultMaybe(handler)

    /**
     * One page of the home styling images, limited to styleIds, hashTags and productId when they
     * are given.
     */
    fun stylingImagesHome(styleIds: String?, order: String?, limit: Int, offset: Int?, hashTags: String?, productId: String?) =
        productSpaApi.getStylingImagesHome(apiParameter.region, apiParameter.locale, styleIds, order, limit, offset, hashTags, productId)
            .logResultMaybe(handler)

    /**
     * Declares no members.
     */
    interface Marker
}
