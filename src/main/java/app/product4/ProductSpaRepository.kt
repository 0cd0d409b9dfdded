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
            productId, offset, limit
        ).logResultMaybe(handler)

    /**
     * Get product sizes
     */
    fun productSpaV2Sizes(offset: Int, limit: Int, productId: String) =
        productSpaApiV2.fetchStylesV2(
            apiParameter.region, apiParameter.locale,
            productId, offset, limit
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
        productSpaApi.getFilteredProducts(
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

    /**
     * Declares no members.
     */
    interface Marker
}
