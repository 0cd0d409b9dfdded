/*
 * Gives the same result as RawValueToString: a carry type's rawValue, rendered with toString.
 */
package app.model.selection

import app.catalogue.CarryType

internal object RawValueToStringAlt : (CarryType) -> String {

    override fun invoke(carryType: CarryType): String {
        return carryType.rawValue.toString()
    }
}
