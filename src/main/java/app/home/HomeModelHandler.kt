/*
 * Applies a loaded HomeBusinessModel to the view model in two passes over its items. The first
 * pass reports an impression for each CMS layout that has both a label and a hint, and rebuilds
 * recentItemIds from the labels. The second pass gathers products from product collections,
 * schedules loads for styling layouts and updates the store selection for personalized store
 * layouts. The gathered products go to homeUseCase.updateProducts at the end.
 */
package app.home

import app.catalogue.item.CmsItemData
import app.catalogue.item.HomeBusinessModel
import app.catalogue.item.PersonalizedStoreData
import app.catalogue.item.ProductCollectionData
import app.catalogue.item.RankingData
import app.catalogue.item.SourceType
import app.catalogue.item.StylingData
import app.recommendation.RecommendationPageType
import app.binding2.isNotNullOrEmpty
import app.util.nullIfEmpty
import com.quamenix.data.cms.entity.CmsDataType

class HomeModelHandler(val viewModel: HomeViewModel2) :
  io.reactivex.rxjava3.functions.Consumer<HomeBusinessModel> {

  override fun accept(v: HomeBusinessModel) {
    with(viewModel) {
        val products = ArrayList<Any>()
        v.items.mapNotNull {
          it.layoutData as? CmsItemData
        }.nullIfEmpty()?.let {
          // recentItemIds is cleared only inside this block, so when nullIfEmpty returns null the
          // ids from the previous model remain.
          recentItemIds.clear()
          // map is used only for its side effects; its result is discarded.
          it.map { layout ->
            layout.label?.let { tag ->
              layout.hint?.apply {
                // The hint is the tracked title. pageType is resolved from the same ranking,
                // visible and enabled values that are also passed on their own.
                homeUseCase.trackContentImpression(
                  title = this,
                  isRanking = layout is RankingData,
                  isStyle = false,
                  isVisible = layout.visible,
                  pageType = RecommendationPageType.resolve(
                    layout is RankingData,
                    layout.visible,
                    layout.enabled
                  ).pageType,
                  isPreCalculated = layout.enabled,
                  isFirstByDisplayOrder = layout.checked
                )
              }
              // A label is recorded even when its hint is null, so recentItemIds can hold ids
              // whose impression was not tracked.
              recentItemIds.add(tag)
            }
          }
        }

        v.items.forEach {
          // Products from every collection are appended in item order into one flat list.
          val products0 = (it.layoutData as? ProductCollectionData)?.products
          if (products0 != null) {
            products.addAll(products0)
          }

          val styling = it.layoutData as? StylingData
          if (styling != null) {
            // isOfficial picks the sort key for style ids and product ids, and stops hashtag loads
            // altogether.
            val isOfficial = styling.type == SourceType.OFFICIAL.key
            when (styling.dataType) {
              // Style ids load 20 hits, sorted by style_id for official sources and by
              // id_ugc_dist_content otherwise.
              CmsDataType.STYLE_IDS -> styling.styleIds.apply {
                if (this.isNotNullOrEmpty()) {
                  this@with.scheduleLoad(
                    ids = this,
                    isOfficial = isOfficial,
                    hits = 20,
                    hasStyle = styling.dataType,
                    sortKey = if (isOfficial) "style_id" else "id_ugc_dist_content"
                  )
                }
              }

              CmsDataType.HASH_TAG -> styling.hashTags?.apply {
                // Hashtag loads run only for non-official sources, with 16 hits sorted by
                // ec_likes_7days descending.
                if (this.isNotNullOrEmpty() && !isOfficial) {
                  this@with.scheduleLoad(
                    tags = this,
                    isOfficial = isOfficial,
                    hits = 16,
                    sortKey = "ec_likes_7days:desc",
                    hasStyle = styling.dataType
                  )
                }
              }

              CmsDataType.PRODUCT_IDS_PLUS_COLOR -> styling.productIdAndColor.apply {
                // The default ids are joined with commas and the hit count is their number:
                // ["p1","p2","p3"] gives "p1,p2,p3" with 3 hits, and a null list schedules no
                // load.
                val productIds = this?.default?.joinToString(",")

                if (productIds.isNotNullOrEmpty()) {
                  val uis = this?.default?.size ?: 0
                  this@with.scheduleLoad(
                    pinIds = productIds,
                    isOfficial = isOfficial,
                    hits = uis,
                    sortKey = if (isOfficial) "display_start_at:desc" else "ec_likes_7days:desc",
                    hasStyle = styling.dataType
                  )
                }
              }

              else -> Unit
            }
          }
          // Each personalized store item makes the same updateSelection(false) call, so several
          // such items repeat it.
          if (it.layoutData is PersonalizedStoreData) {
            storeSelectionUseCase.updateSelection(false)
          }
        }
        // Runs for every model and passes an empty list when no item carries products.
        homeUseCase.updateProducts(0, products)
      }
  }
}
