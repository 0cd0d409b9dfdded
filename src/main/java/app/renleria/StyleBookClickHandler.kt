/*
 * Runs when a style in the fragment's list is clicked. It opens the style at the given index
 * within the full id list as book content. It then sends two analytics events: one carries the id
 * at that index with the l2Id argument, and the other carries the clicked item's own style id and
 * a slice of the fragment's product id.
 */
package app.renleria

import app.product6.ContentType
import app.product6.DefaultStyleItem2

class StyleBookClickHandler(
    private val styleBook: StylingBookListFragment,
    private val productIds: List<String>,
    private val index: Int) :
    (DefaultStyleItem2) -> Unit {
    override fun invoke(styleItem: DefaultStyleItem2) {
        val styleIdList = productIds
        val index1 = index
        this.styleBook.navigator.openStyleByIndex(
            styleIds = styleIdList,
            type = ContentType.BOOK,
            i = index1
        )

        // Keeps characters 1 through 6 of the product id, so "P1234567" gives "123456". A product
        // id shorter than seven characters makes substring throw.
        val categoryId = this.styleBook.productId.substring(1, 7)

        this.styleBook.analyticsManager.sendEvent(
            category = "Styling",
            action = "Click_Styling",
            label = "StylingBook",
            sellerId = this.styleBook.arguments?.getString("l2Id"),
            productId = styleIdList[index1]
        )

        this.styleBook.firebaseAnalyticsManager.sendUaEvent(
            category = "styling",
            action = "click_styling",
            label = styleItem.styleId,
            productCode = categoryId
        )
    }
}
