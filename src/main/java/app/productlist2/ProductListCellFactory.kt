/*
 * Maps paged CMS layout entries to Groupie items for a product list. As a PagingItemFactory it
 * supplies a no-search-result header, a failure spacer, a loading spacer and a placeholder footer
 * that spans the column count. createItem unwraps each CmsERItem's layoutData and delegates to
 * createContentItem, which picks a cell class by LayoutData subtype and, for some types, by
 * variant. Unmatched types and variants fall back to NoItemDataCell. The view model, context,
 * video OkHttpClient and disposable are passed into the cells that need them.
 */
package app.productlist2

import app.config.CountryCode
import android.content.Context
import com.xwray.groupie.Item
import app.binding2.setBooleanStateValue
import app.catalogue.ui.NoSearchResultItem
import app.category.search.CategoryItemFactory
import app.cms.cells.*
import app.cms.layout.*
import app.nodata.NoItemDataCell
import app.paging.PagingItemFactory
import app.paging.PagingStatusFailure
import app.paging.PlaceholderItem
import app.paging.SpacerItem
import app.search3.ProductListViewModel
import com.quamenix.data.navigation.entity.CmsContentVariantType
import com.dorritor.my.catalogue.R
import lineup.LineUpCollectionItem
import okhttp3.OkHttpClient
import io.reactivex.rxjava3.disposables.CompositeDisposable

class ProductListCellFactory(
    private val columnCount: Int,
    private val productListViewModel: ProductListViewModel,
    private val context: Context,
    private val videoOkHttpClient: OkHttpClient,
    val videoEnabled: Boolean,
    val region: CountryCode,
    private val disposable: CompositeDisposable,
) : PagingItemFactory<Any> {

    override fun createHeaderItem() = NoSearchResultItem()

    override fun createEmptyItem(): Item<*>? {
        return null
    }

    /**
     * The status is not inspected, so every failure maps to the same failure layout spanning one
     * column.
     */
    override fun createStatusItem(status: PagingStatusFailure) =
        SpacerItem(R.layout.cell_product_category_search_failure, 1)

    override fun getPageCount() = columnCount

    override fun createLoadingItem() = SpacerItem(R.layout.cell_loading_now, 1)

    /**
     * The placeholder spans columnCount, so it fills a whole grid row.
     */
    override fun createFooterItem() = PlaceholderItem(R.layout.cell_product_placeholder, columnCount)

    override fun createItem(content: Any): Item<*> {
        // Content must be a CmsERItem; any other type throws ClassCastException.
        return createContentItem((content as CmsERItem).layoutData, "")
    }

    /**
     * Of the branches below, only ProductListingCell receives screenPosition; all other cells
     * ignore it.
     */
    fun createContentItem(
        layoutData: LayoutData,
        screenPosition: String?
    ): Item<*> {
        // The branches are checked in order and the first matching type wins, so a subtype of a
        // type listed earlier would be taken by the earlier branch.
        return when (layoutData) {
            is EmptyLayoutData3 -> {
                // Only the filter item receives videoEnabled, region and the CompositeDisposable.
                ProductListSection.FilterItem(
                    productListViewModel, videoEnabled,
                    region, disposable
                )
            }
            is SortLayoutData -> {
                // Building the sort cell also sets the view model's sortEnabled state to true, so
                // creating this item changes shared state before the cell is returned.
                setBooleanStateValue(productListViewModel.sortEnabled, true)
                ProductListSection.SortItem(productListViewModel)
            }
            is EmptyLayoutData2 -> {
                ProductListSection.StoreInventoryItem(productListViewModel)
            }
            is ProductListLayoutData -> {
                ProductListingCell(
                    productListViewModel,
                    context.resources,
                    layoutData.productItems,
                    screenPosition
                )
            }
            is MediaBannerLayoutData -> {
                MediaBannerCell(layoutData, context, videoOkHttpClient, productListViewModel)
            }
            is MediaEnhancementCardLayoutData -> {
                PlpHeaderCell(layoutData, productListViewModel, false)
            }
            is ContentLayoutData -> {
                // The LINE_UP variant gets LineUpCollectionItem, and every other content variant
                // becomes a CmsContentGroupCell.
                if (layoutData.variant == CmsContentVariantType.LINE_UP) {
                    LineUpCollectionItem(
                        layoutData,
                        productListViewModel
                    )
                } else {
                    CmsContentGroupCell(context, layoutData, productListViewModel, videoOkHttpClient)
                }
            }
            is ImagePlusTextLayoutData -> {
                // Six variants map to dedicated cells; any other image-plus-text variant renders
                // as NoItemDataCell.
                when (layoutData.variant) {
                    CmsContentVariantType.HORIZONTAL_LARGE -> ImagePlusTextHorizontalBottomSheetCell(
                        layoutData,
                        productListViewModel,
                        videoOkHttpClient
                    )
                    CmsContentVariantType.HORIZONTAL_SMALL -> FeaturedItemListCell(
                        layoutData,
                        videoOkHttpClient
                    )
                    CmsContentVariantType.HORIZONTAL_EXTRA_SMALL -> ListImageTextBottomSheetCell(
                        layoutData,
                        videoOkHttpClient
                    )
                    CmsContentVariantType.CAROUSEL_GRID -> CategoryImagePlusTextCell(
                        layoutData,
                        videoOkHttpClient
                    )
                    CmsContentVariantType.CLASS_CATEGORY_ITEM -> VideoImageCell(
                        layoutData,
                        videoOkHttpClient
                    )
                    CmsContentVariantType.LINE_UP -> ImagePlusTextLineUpCell(
                        layoutData, videoOkHttpClient
                    )
                    else -> NoItemDataCell()
                }
            }
            is ImagePlusTextLayoutGroup -> {
                LinkErPlpCell(
                    layoutData,
                    videoOkHttpClient,
                    productListViewModel
                )
            }
            is LinkTextLayoutData -> BottomLinkTextCell(
                layoutData,
                productListViewModel
            )
            is SpacingLayoutData -> CategoryItemFactory.SpacerItem(
                layoutData, productListViewModel
            )

            is VideoInLineLayoutData -> {
                VideoPlusTextBottomSheetCell(
                    context, videoOkHttpClient, layoutData,
                    false
                )
            }
            is ContentFooterItem -> {
                ImageItemCell(layoutData)
            }
            is MediaEnhancementLayoutData -> {
                // When the enhancement's children are EmptyLayoutData, the entry renders as
                // NoItemDataCell instead of a video item.
                when (layoutData.children) {
                    is EmptyLayoutData -> NoItemDataCell()
                    else -> EnhancementVideoItem(
                        context,
                        videoOkHttpClient,
                        layoutData,
                        productListViewModel
                    )
                }
            }
            is ButtonWithModalGroupData -> {
                ButtonWithModalGroupCell(
                    layoutData,
                    productListViewModel
                )
            }

            is TextLayoutData -> {
                TextErCell(layoutData)
            }
            is ContentBannerItem -> {
                AnnotationCell(layoutData, false)
            }
            is ButtonLayoutData -> {
                ButtonErViewCell(layoutData, productListViewModel)
            }
            is ProductsHeaderLayoutData -> {
                ProductsHeaderItem(layoutData, productListViewModel)
            }
            is MediaCarouselLayoutData -> {
                MediaCarouselList(
                    layoutData,
                    context,
                    productListViewModel,
                    videoOkHttpClient
                )
            }
            is TabLayoutData -> {
                // Only the GENDER variant produces a tab cell; other tab variants render as
                // NoItemDataCell.
                when (layoutData.variant) {
                    CmsContentVariantType.GENDER -> GenderTabCell(
                        layoutData,
                        productListViewModel
                    )
                    else -> NoItemDataCell()
                }
            }
            else -> NoItemDataCell()
        }
    }
}
