/*
 * Converts a carry type to the string form of its rawValue.
 */
package app.model.selection

import app.catalogue.CarryType

internal object RawValueToString : (CarryType) -> String {

    override fun invoke(carryType: CarryType): String {
        return carryType.rawValue.toString()
    }
}
