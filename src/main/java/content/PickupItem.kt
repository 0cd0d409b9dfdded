package content

import app.catalogue.item.BaseProperty

/**
 * Routes to a pickup product list: pickupListId names the list, pickupCrossSalePartnerId the
 * partner whose products it shows, when it has one.
 */
data class PickupItem(
    val pickupListId: String?,
    val pickupCrossSalePartnerId: String?
) : BaseProperty(null)
