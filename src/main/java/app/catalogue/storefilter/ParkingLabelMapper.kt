/*
 * Resolves a ParkingAvailability label resource to text through the dialog, giving "" when the
 * value has no label.
 */
package app.catalogue.storefilter

import app.catalogue.ParkingAvailability

class ParkingLabelMapper(private val fragment: StoreListFilterDialog) :
    (ParkingAvailability) -> String {
    override fun invoke(parking: ParkingAvailability): String = parking.label?.let {
        fragment.getString(it)
    }.orEmpty()
}
