/*
 * Merges nine loaded sources into one HomeBusinessModel for the home feed. It walks the CMS items
 * of the first argument in order and chooses by the type of each item's layout data: it fills the
 * section from the matching source, drops it by yielding null, or passes unhandled types through
 * unchanged. Styling sections read list data from owner.pagingStates. apply updates that map from
 * stylePair before the walk, so a styling page loaded in this same call is already visible. The
 * output keeps the input order.
 */
package app.home

import com.quamenix.data.cms.entity.CmsDataType
import app.catalogue.item.HomeBusinessModel
import app.catalogue.item.HomeItem
import app.catalogue.item.NewRecommendationData
import app.catalogue.item.PersonalizedStoreData
import app.catalogue.item.ProductCollectionData
import app.catalogue.item.RankingData
import app.catalogue.item.RecentlyViewedData
import app.catalogue.item.SourceType
import app.catalogue.item.StylingData
import app.recommendation.RecommendationPageType as PageType
import app.product6.HomeStylingListBusinessModel
import app.product6.Item
import app.product6.ProductCollectionBusinessModel
import app.product6.ProductRecommendationBusinessModel
import app.store3.StoreSelection

/**
 * The five ProductRecommendationBusinessModel arguments share one type, so a caller must pass them
 * in this order: plain, discount, new, ranking, then recently viewed. Any other order puts the
 * wrong products into sections with no error.
 */
class HomeModelCombiner(val owner: HomeViewModel2) :
    io.reactivex.rxjava3.functions.Function9<
        HomeBusinessModel,
        ProductCollectionBusinessModel,
        ProductRecommendationBusinessModel,
        ProductRecommendationBusinessModel,
        ProductRecommendationBusinessModel,
        ProductRecommendationBusinessModel,
        ProductRecommendationBusinessModel,
        kotlin.Pair<kotlin.String?, HomeStylingListBusinessModel>, StoreSelection,
        HomeBusinessModel> {
    override fun apply(
        homeBusinessModel: HomeBusinessModel,
        productListBusinessModel: ProductCollectionBusinessModel,
        productRecommendationBusinessModel: ProductRecommendationBusinessModel,
        productRecommendationBusinessModelDiscount: ProductRecommendationBusinessModel,
        productRecommendationBusinessModelNew: ProductRecommendationBusinessModel,
        productRankingBusinessModel: ProductRecommendationBusinessModel,
        productRecentlyViewedBusinessModel: ProductRecommendationBusinessModel,
        stylePair: Pair<String?, HomeStylingListBusinessModel>,
        storeSelection: StoreSelection
    ): HomeBusinessModel {
        // Both lists are copied once per call, so every ranking section gets the same list
        // instance, and so does every recently viewed section.
        val rankings = productRankingBusinessModel.items.toMutableList()
        val recentlyViews = productRecentlyViewedBusinessModel.items.toMutableList()

        val key = stylePair.first
        val data = stylePair.second
        // A null key stores nothing; otherwise the entry under that key is replaced by the newly
        // loaded items.
        if (key != null) {
            owner.pagingStates[key] = data.items
        }
        return HomeBusinessModel(
            arrayListOf<HomeItem>().apply {
                // Each item maps to a replacement or to null, and null means the section has
                // nothing to show and is left out.
                homeBusinessModel.items.forEach { item ->
                    val it: HomeItem? = when (item.layoutData) {
                        is StylingData -> {
                            // This becomes the text true or false inside the lookup key, and it is
                            // true only when the layout type equals SourceType.OFFICIAL.key.
                            val type = item.layoutData.type == SourceType.OFFICIAL.key
                            // The composed key must equal a key stored in pagingStates exactly.
                            // For example, a non-official STYLE_IDS section with null styleIds
                            // gives "STYLE_IDS:false:" with an empty tail, and unhandled data
                            // types all share the key "-".
                            val pageParamName = when (item.layoutData.dataType) {
                                CmsDataType.STYLE_IDS -> "STYLE_IDS:$type:${item.layoutData.styleIds?:""}"
                                CmsDataType.HASH_TAG -> "HASH_TAG:$type:${item.layoutData.hashTags?:""}"
                                // Product ids are joined with commas. When productIdAndColor or
                                // its default is null, the interpolation writes the text null,
                                // giving "PRODUCT_IDS_PLUS_COLOR:true:null" for an official
                                // section.
                                CmsDataType.PRODUCT_IDS_PLUS_COLOR -> {
                                    val productIds =
                                        item.layoutData.productIdAndColor?.default?.let { productIds ->
                                            productIds.joinToString(",")
                                        }
                                    "PRODUCT_IDS_PLUS_COLOR:$type:$productIds"
                                }
                                else -> "-"
                            }
                            (owner.pagingStates[pageParamName])?.run {
                                // A lookup miss makes run yield null, which drops the section. A
                                // hit rebuilds StylingData with every field kept and styleList set
                                // to a fresh copy of the stored items.
                                item.withLayoutData(
                                    data = StylingData(
                                        type = item.layoutData.type,
                                        styleIds = item.layoutData.styleIds,
                                        styleList = this.toMutableList(),
                                        analyticsEventCategory = item.layoutData.analyticsEventCategory,
                                        analyticsEventLabel = item.layoutData.analyticsEventLabel,
                                        filterType = item.layoutData.filterType,
                                        productIdAndColor = item.layoutData.productIdAndColor,
                                        hashTags = item.layoutData.hashTags,
                                        dataType = item.layoutData.dataType
                                    )
                                )
                            }
                        }

                        is RecentlyViewedData -> {
                            // The section survives only when recently viewed products exist. Its
                            // title comes from the loaded model rather than the CMS item, and
                            // totalCount equals the list size.
                            if (recentlyViews.isNotEmpty()) {
                                item.withLayoutData(
                                    data = RecentlyViewedData(
                                        title = productRecentlyViewedBusinessModel.title,
                                        totalCount = recentlyViews.size,
                                        products = recentlyViews,
                                        scheme = item.layoutData.scheme,
                                        isDiscount = item.layoutData.isDiscount,
                                        isNewFilter = item.layoutData.isNewFilter,
                                        isLimitedOffer = item.layoutData.isLimitedOffer
                                    )
                                )
                            } else {
                                null
                            }
                        }

                        is RankingData -> {
                            // Ranking keeps the CMS title and page type and takes only products
                            // and count from the loaded list; for example, 12 ranked products give
                            // totalCount 12.
                            if (rankings.isNotEmpty()) {
                                item.withLayoutData(
                                    data = RankingData(
                                        title = item.layoutData.title,
                                        totalCount = rankings.size,
                                        pageType = item.layoutData.pageType,
                                        products = rankings,
                                        scheme = item.layoutData.scheme,
                                        isDiscount = item.layoutData.isDiscount,
                                        isNewFilter = item.layoutData.isNewFilter,
                                        isLimitedOffer = item.layoutData.isLimitedOffer
                                    )
                                )
                            } else {
                                null
                            }
                        }
                        is NewRecommendationData -> {
                            // The page type chooses which of the three recommendation sources
                            // fills the section, and copy keeps every other field of the CMS
                            // layout data.
                            when (item.layoutData.pageType) {
                                PageType.RECOMMENDED_FOR_YOU -> {
                                    if (productRecommendationBusinessModel.items.isNotEmpty()) {
                                        // A CMS title wins; the model's title is used only when
                                        // the item's title is null, and the same rule holds for
                                        // the discount and new branches below.
                                        item.withLayoutData(
                                            data = item.layoutData.copy(
                                                title = item.layoutData.title
                                                    ?: productRecommendationBusinessModel.title,
                                                totalCount = productRecommendationBusinessModel.items.size,
                                                products = productRecommendationBusinessModel.items.toMutableList()
                                            )
                                        )
                                    } else {
                                        null
                                    }
                                }
                                PageType.RECOMMENDED_DISCOUNT_FOR_YOU -> {
                                    if (productRecommendationBusinessModelDiscount.items.isNotEmpty()) {
                                        item.withLayoutData(
                                            data = item.layoutData.copy(
                                                title = item.layoutData.title
                                                    ?: productRecommendationBusinessModelDiscount.title,
                                                totalCount = productRecommendationBusinessModelDiscount.items.size,
                                                products = productRecommendationBusinessModelDiscount.items.toMutableList()
                                            )
                                        )
                                    } else {
                                        null
                                    }
                                }
                                PageType.RECOMMENDED_NEW_FOR_YOU -> {
                                    if (productRecommendationBusinessModelNew.items.isNotEmpty()) {
                                        item.withLayoutData(
                                            data = item.layoutData.copy(
                                                title = item.layoutData.title
                                                    ?: productRecommendationBusinessModelNew.title,
                                                totalCount = productRecommendationBusinessModelNew.items.size,
                                                products = productRecommendationBusinessModelNew.items.toMutableList()
                                            )
                                        )
                                    } else {
                                        null
                                    }
                                }
                                else -> {
                                    val items = mutableListOf<Item>()
                                    if (items.isNotEmpty()) {
                                        item.withLayoutData(
                                            data = item.layoutData.copy(
                                                title = "test",
                                                totalCount = items.size,
                                                products = items
                                            )
                                        )
                                    } else {
                                        null
                                    }
                                }
                            }
                        }

                        is PersonalizedStoreData -> {
                            // Store sections are always kept and are rebuilt from the current
                            // StoreSelection; only gaCategory carries over from the CMS data.
                            val displayName = storeSelection.storeDisplayName
                            val storeId = storeSelection.storeId
                            val gaCategory = item.layoutData.gaCategory

                            item.withLayoutData(
                                data = PersonalizedStoreData(
                                    selectedStoreName = displayName,
                                    selectedStoreId = storeId,
                                    gaCategory = gaCategory
                                )
                            )
                        }

                        is ProductCollectionData -> {
                            // An empty reference list drops the section. A non-empty one keeps the
                            // section even when no reference matches a loaded product, which
                            // leaves productListItems empty.
                            if (item.layoutData.products.isNotEmpty()) {
                                // Each reference resolves to the first loaded product with the
                                // same productId. When that product has a priceGroupSequence, its
                                // price group must match too. References with no match are skipped
                                // by mapNotNull.
                                val items =
                                    item.layoutData.products.mapNotNull { product ->
                                        productListBusinessModel.productItems.firstOrNull { item ->
                                            item.priceGroupSequence?.let { priceGroup ->
                                                item.productId == product.productId && priceGroup == product.priceGroup
                                            } ?: run {
                                                // This runs only when priceGroupSequence is null. A
                                                // non-null sequence with a different group yields
                                                // false rather than falling back here, because the
                                                // let block returns a non-null Boolean.
                                                item.productId == product.productId
                                            }
                                        }
                                    }
                                        .map {
                                            // Here item is the outer HomeItem again, so every
                                            // product takes the section's analytics category.
                                            it.copy(
                                                analyticsEventCategory = item.layoutData.analyticsEventCategory
                                            )
                                        }
                                        .toMutableList()

                                item.withLayoutData(
                                    data = ProductCollectionData(
                                        analyticsEventCategory = item.layoutData.analyticsEventCategory,
                                        productListItems = items,
                                        isFavoriteHidden = item.layoutData.isFavoriteHidden
                                    )
                                )
                            } else {
                                null
                            }
                        }

                        else -> item
                    }
                    if (it != null) add(it)
                }
            }
        )
    }
}
