/*
 * Holds analytics and link data for catalogue items. Property bundles header, link and product
 * fields, and BaseProperty copies its event category and label from it, using "blank" when either
 * is absent.
 */
package app.catalogue.item

import androidx.annotation.Keep
import java.io.Serializable

@Keep
abstract class BaseProperty(data: Property?) : Serializable {

    /**
     * Uses "blank" when data is null or its eventCategory is null. It is a var, unlike eventLabel,
     * so it can be reassigned after construction.
     */
    var eventCategory: String = data?.eventCategory ?: "blank"

    val eventLabel: String = data?.eventLabel ?: "blank"

    /**
     * Both secondary constructors take four arguments and differ only in the first parameter's
     * type, so passing a bare null first is ambiguous.
     */
    @Keep
    data class Property(
        val headerTitle: String? = null,
        val headerImageUrl: String? = null,
        val headerDescription: String? = null,
        val targetKey: String? = null,
        val productIds: List<ProductIdWithPriceGroup>? = null,
        val url: String? = null,
        val productId: String? = null,
        val eventCategory: String? = null,
        val eventLabel: String? = null
    ) : Serializable {
        /** A CMS link: its [label] is the header title. */
        constructor(
            label: String?,
            url: String?,
            analyticsEventCategory: String?,
            analyticsEventLabel: String?
        ) : this(
            headerTitle = label, url = url,
            eventCategory = analyticsEventCategory, eventLabel = analyticsEventLabel
        )

        /** A CMS link to products. */
        constructor(
            productIds: List<ProductIdWithPriceGroup>?,
            url: String?,
            analyticsEventCategory: String?,
            analyticsEventLabel: String?
        ) : this(
            productIds = productIds, url = url,
            eventCategory = analyticsEventCategory, eventLabel = analyticsEventLabel
        )
    }
}
