/*
 * Resolves a CarryType's label resource to text through the dialog, giving "" when the label is
 * null.
 */
package app.catalogue.storefilter

import app.catalogue.CarryType

class DepartmentLabelMapper(private val fragment: StoreListFilterDialog) :
    (CarryType) -> String {
    override fun invoke(carryType: CarryType): String = carryType.label?.let {
        fragment.getString(it)
    }.orEmpty()
}
