/*
 * Holds a product navigation target. BaseProperty(null) leaves eventCategory and eventLabel at
 * "blank", and label is always null.
 */
package app.catalogue.item

import androidx.annotation.Keep

@Keep
data class ProductDestination(val dest: BaseProperty.Property? = null, var productId: String = "", var l1Id: String? = null, var l2Id: String? = "", var priceGroupSequence: String? = null) : BaseProperty(null) {

    // Not part of equals/hashCode/toString
    val label: String? = null
}
