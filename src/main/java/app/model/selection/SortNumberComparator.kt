/*
 * Orders CarryType values by ascending sortNumber, with any null sortNumber first.
 */
package app.model.selection

import app.catalogue.CarryType

class SortNumberComparator : Comparator<CarryType> {

  override fun compare(lhs: CarryType, rhs: CarryType) = compareValues(lhs.sortNumber, rhs.sortNumber)
}
