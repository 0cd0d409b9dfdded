/*
 * Function object that turns a CarryType into its rawValue's string form.
 */
package app.catalogue.storefilter

import app.catalogue.CarryType

object RawValueStringMapper : (CarryType) -> String {
    override fun invoke(p1: CarryType): String = p1.rawValue.toString()
}
