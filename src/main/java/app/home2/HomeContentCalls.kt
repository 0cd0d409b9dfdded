package app.home2

import app.analytics.AnalyticsTracker3
import app.catalogue.item.ProductDestination
import app.catalogue.item.SearchDestination
import app.catalogue.item.StylingDestination
import app.catalogue.item.WebDestination
import app.paging.PagingStatusEmpty
import app.paging.PagingStatusRefreshing
import app.recommendation.RecommendationPageType
import com.quamenix.design.paging.PagingAdapter
import navigation.Navigator
import app.analytics.AnalyticsTracker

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

/** A home content event; the gender tab it was sent from goes out as its content (dimension 7). */
fun AnalyticsTracker.sendEvent(category: String, action: String, label: String?, gender: String?) =
    sendEvent(eventCategory = category, eventAction = action, eventLabel = label, eventContent = gender)

/**
 * A home product event: the product's name goes out as dimension 7 and the gender tab it was sent
 * from as dimension 8.
 */
fun AnalyticsTracker.sendEvent(category: String, action: String, label: String?, value: Long, productName: String?, gender: String?) =
    sendEvent(category = category, action = action, label = label, value = value, dimension7 = productName, dimension8 = gender)

/** The price group the product opens with ("00" is the online store's). */
val ProductDestination.storeCode: String?
    get() = priceGroupSequence

/** The product detail the home content opens: source is the module it came from, store its price group. */
fun Navigator.openProductDetail(mprCode: String, source: String?, store: String?) =
    openProductDetail(productId = mprCode, category = source, priceGroupSequence = store)

/** A pickup list of the home content: the list id is its key, the cross-sale partner the group it is for. */
fun Navigator.openPickupList(pickupListId: String, pickupCrossSalePartnerId: String?) =
    openPickupList(targetKey = pickupListId, genderKey = pickupCrossSalePartnerId)

/**
 * A category's product list as the home content opens it: the category code picks the list, the
 * destination's gender (else the selected gender tab) its gender, and the filter goes as the list's
 * flag filter.
 */
@Suppress("UNUSED_PARAMETER")
fun Navigator.openProductFilter(
    source: String, categoryType: String, categoryCode: String, categoryName: String, targetGender: String?,
    categoryPackageVersion: String?, isFromDeepLink: Boolean, isSubcategory: Boolean, title: String,
    filter: String?, gender: String?
) = openCategoryBrowse(genderValue = gender ?: targetGender.orEmpty(), classValue = categoryCode, flagValue = filter)

/** A styling destination carries no property (see its toString): no header title to name it. */
val StylingDestination.name: String?
    get() = null

/** A styling destination carries no property, so no link: the router then matches nothing. */
val StylingDestination.url: String
    get() = ""
