/*
 * Runs paged loading of styles, hints and styling lists through two data sources and keeps the
 * merged results in mutable fields. Each stream first maps a page through a merge mapper that
 * reads the stored list. A doOnNext consumer then overwrites that list, so the merge sees the
 * pages stored before. The load-more methods stop once the last page held fewer than 20 items, and
 * send stored sizes as the next offset.
 */
package app.product.viewmodel

import app.catalogue.BaseUseCase
import app.config.NetworkStateObserver
import app.model.review.SelectedFilters
import app.product4.ProductDataSource2
import app.product4.ProductRequestFactory
import app.product6.ContentType
import app.product6.DefaultStyleItem2
import app.product6.HomeStylingListBusinessModel
import app.product6.ProductStyleBookBusinessModel
import app.product6.ProductRenleRiaBusinessModel
import app.product6.ProductStylingBusinessModel
import app.product6.ProductStylingList
import app.product6.UserStyleItem2
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler

class StylesUseCase(
    subscribeOnScheduler: Scheduler,
    observeOnScheduler: Scheduler,
    networkStateObserver: NetworkStateObserver,
    @JvmField val stylesDataManager: ProductDataSource2<
        ProductStyleBookBusinessModel,
        ProductRenleRiaBusinessModel,
        HomeStylingListBusinessModel
    >,
    @JvmField val stylesDataManagers: ProductRequestFactory<ProductStylingBusinessModel>
) : BaseUseCase(subscribeOnScheduler, observeOnScheduler, networkStateObserver), RenleRiaUseCase {

    /**
     * Size of the last page from fetchInfo; it is null until the first page, and setFiltered stops
     * when it is below 20.
     */
    @JvmField var loadedStyleCount: Int? = null
    /**
     * itemCount of the last styling section; fetchStyleHints stops when it is below 20.
     */
    @JvmField var totalHintCount: Int? = null
    @JvmField var loadedStyles: List<DefaultStyleItem2>? = null
    /**
     * Size of the last page from fetchPrices; a fresh updateFilter resets it to 0.
     */
    @JvmField var loadedHintCount: Int? = null
    @JvmField var loadedHints: List<UserStyleItem2>? = null

    /**
     * Merged styling list; its itemCount is the skip that fetchStyleHints sends.
     */
    @JvmField var currentHintData: ProductStylingList? = null

    override fun observeSizeChips(productId: String): Observable<ProductStyleBookBusinessModel> {
        // ItemsMergeMapper runs before ItemsConsumer, so each page is appended to the previous
        // loadedStyles before the list is replaced.
        return stylesDataManager.fetchInfo(productId)
            .map(ItemsMergeMapper(this))
            .doOnNext(ItemsConsumer(this))

    }

    override fun observeColorChips(productId: String): Observable<ProductRenleRiaBusinessModel> {
        // Uses the same merge-then-store chain as observeSizeChips, over loadedHints.
        return stylesDataManager.fetchPrices(productId)
            .map(HintsMergeMapper(this))
            .doOnNext(HintsConsumer(this))

    }

    /**
     * Requests one page of 20 with gender and unit converted by RenleRiaApiMapper, and sends no
     * colors or sizes.
     */
    override fun saveFilterForProduct(productId: String, filters: SelectedFilters) {
        val gender = RenleRiaApiMapper.toApiGender(filters.gender)
        val modelHeight = filters.modelHeight
        val height = modelHeight.minHeight
        val heightMax = modelHeight.maxHeight
        val unit = RenleRiaApiMapper.toApiUnit(modelHeight.unit)
        execute(
            stylesDataManager.fetchPage(
                productId, gender, height, heightMax,
                unit, 20
            )
        )
    }

    override fun saveFilterForCategory(productId: String, filters: SelectedFilters) {
        val gender = RenleRiaApiMapper.toApiGender(filters.gender)
        val modelHeight = filters.modelHeight
        val height = modelHeight.minHeight
        val heightMax = modelHeight.maxHeight
        // Codes of all selected colors are flattened into one string; for example, codes [r1, r2]
        // and [b1] give "r1,r2,b1".
        val preparedColors = filters.colors.flatMap { it.codes }.joinToString(",")
        val preparedSizes = filters.clothesSizes.joinToString(",", transform = FilterValueSelector)
        val unit = RenleRiaApiMapper.toApiUnit(modelHeight.unit)
        execute(
            stylesDataManager.fetchProductsWithFilter(
                productId, gender, height, heightMax, preparedColors,
                preparedSizes, unit, 20
            )
        )
    }

    override fun fetchProductsByQuery(
        type: ContentType,
        productId: String
    ): Observable<ProductStylingList> {
        // HintUpdateMapper reads currentHintData before CurrentHintConsumer replaces it with the
        // merged list.
        return stylesDataManagers.taxonomies(productId).map(HintUpdateMapper(type, this))
            .doOnNext(CurrentHintConsumer(this))
    }

    override fun observeItemCount(productId: String): Observable<Int> {
        return stylesDataManager.fetchDetail(productId)
    }

    override fun fetchStyleHints(productId: String, category: String?, filtered: Boolean) {
        // A page with fewer than 20 items was the last one
        if (totalHintCount != null && totalHintCount!! < 20) {
            return
        }
        // Before any result arrives, the offset is 0.
        val skip = if (currentHintData != null) currentHintData!!.itemCount else 0
        execute(
            stylesDataManagers.productRecommendations(productId, category, null, 20, skip, filtered, true).onErrorComplete()
        )
    }

    override fun updateFilter(productId: String, filters: SelectedFilters, loadMore: Boolean) {
        // Only load-more is gated. Right after a fresh query resets the count to 0, a load-more
        // also returns here until HintsMergeMapper records a page size.
        if (loadMore && (loadedHintCount != null && loadedHintCount!! < 20)) {
            return
        }
        // The offset is the number of hints held, for example 40 after two full pages; a fresh
        // query starts at 0.
        val loadedItems = if (loadMore) loadedHints?.size ?: 0 else 0
        // A fresh query drops the previously loaded pages
        if (!loadMore) {
            loadedHints = emptyList()
            loadedHintCount = 0
        }
        val gender = RenleRiaApiMapper.toApiGender(filters.gender)
        val modelHeight = filters.modelHeight
        val height = modelHeight.minHeight
        val heightMax = modelHeight.maxHeight
        val preparedColors = filters.colors.flatMap { it.codes }.joinToString(",")
        // Sizes are joined by their size codes, for example "S,M".
        val preparedSizes = filters.clothesSizes.joinToString(",", transform = FilterIdSelector)
        val unit = RenleRiaApiMapper.toApiUnit(modelHeight.unit)
        execute(
            stylesDataManager.fetchProductsExtended(
                productId, gender, height, heightMax, preparedColors,
                preparedSizes, unit, loadedItems, loadMore
            )
        )
    }

    override fun setFiltered(productId: String, filtered: Boolean) {
        // A null count means nothing is loaded yet, so the first call goes through.
        if (loadedStyleCount != null && loadedStyleCount!! < 20) {
            return
        }
        execute(
            stylesDataManager.fetchSection(loadedStyles?.size ?: 0, productId, filtered).onErrorComplete()
        )
    }
}
