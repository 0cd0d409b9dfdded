/*
 * Splits a banner model into header, content and footer sections, filters each one, pushes it to
 * its own stream on the view model, then sends a display_banner UA event for each filtered banner,
 * in that section order.
 */
package app.product5

import app.analytics.AnalyticsTracker3
import app.product6.PdpBannerBusinessModel

class BannerDisplayHandler(private val view: ProductDetailViewModel2) : (PdpBannerBusinessModel) -> Unit {

    override fun invoke(data: PdpBannerBusinessModel) {
        // Tickers pass whatever their imageUrl; every other header item is kept only with a
        // non-empty imageUrl.
        val topSpots = data.header.filter { it is PdpBannerBusinessModel.CmsTicker || it.imageUrl.isNotEmpty() }
        view.productListStream.accept(topSpots)
        topSpots.forEach { item ->
            view.eventTracker.sendUaEvent(category = item.gaCategory, action = "display_banner", label = item.gaLabel)
        }

        val middleSpots = data.content.filter { it.imageUrl.isNotEmpty() }
        view.colorListStream.accept(middleSpots)
        middleSpots.forEach { item ->
            view.eventTracker.sendUaEvent(category = item.gaCategory, action = "display_banner", label = item.gaLabel)
        }

        // Only the first five footer banners are shown, but every filtered one is tracked.
        val lowestSpots = data.footer.filter { it.imageUrl.isNotEmpty() }
        view.sizeListStream.accept(lowestSpots.take(5))
        lowestSpots.forEach { item ->
            view.eventTracker.sendUaEvent(category = item.gaCategory, action = "display_banner", label = item.gaLabel)
        }
    }
}
