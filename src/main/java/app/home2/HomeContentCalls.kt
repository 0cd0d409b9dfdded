package app.home2

import app.analytics.AnalyticsTracker3
import app.catalogue.item.ProductDestination
import app.catalogue.item.SearchDestination
import app.catalogue.item.WebDestination
import app.paging.PagingStatusEmpty
import app.paging.PagingStatusRefreshing
import app.recommendation.RecommendationPageType
import com.quamenix.design.paging.PagingAdapter
import navigation.Navigator

/** The name of the search the destination opens: its header title. */
val SearchDestination.name: String?
    get() = dest?.headerTitle

/** The link of the search the destination opens ("" when it has none). */
val SearchDestination.url: String
    get() = dest?.url.orEmpty()

/** The title of the web page the destination opens: its header title. */
val WebDestination.title: String?
    get() = dest.headerTitle

/** The product's name, as its destination's header gives it. */
val ProductDestination.productName: String?
    get() = dest?.headerTitle

/** The analytics category the content of the product was tracked under. */
val ProductDestination.trackingCategory: String?
    get() = dest?.eventCategory

/** The product code the product detail opens with: the destination's product id. */
val ProductDestination.mprCode: String
    get() = productId

/** A UA event of the home content, for the gender tab (contentState) it was sent from. */
fun AnalyticsTracker3.sendUaEvent(category: String, action: String, label: String?, contentState: String?) =
    AnalyticsTracker3.sendUaEvent(this, category, action, label, gender = contentState)

/**
 * Opens the ranking list the home's "view more" leads to; screenId names the screen it was opened
 * from and goes as the list's title, as the ranking deep link passes its source.
 */
fun Navigator.openProductListScreen(screenId: String) =
    openProductListScreen(screenType = RecommendationPageType.RANKING.pageType, title = screenId)

/**
 * Shows contents as submitContents does; with append they follow the items already shown instead of
 * replacing them.
 */
fun <T> PagingAdapter<T>.submitContents(contents: List<T>, append: Boolean) {
    if (!append) return submitContents(contents, false)
    items = items + contents.map(itemFactory::createItem)
    updateStatus(if (isEmpty) PagingStatusEmpty() else PagingStatusRefreshing(false), true)
}
