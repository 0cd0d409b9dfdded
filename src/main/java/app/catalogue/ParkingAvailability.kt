/*
 * Maps parking availability to raw codes 1 and 0; only TRUE has a label resource.
 */
package app.catalogue

import androidx.annotation.StringRes
import com.dorritor.my.catalogue.R

enum class ParkingAvailability(val rawValue: Int, @StringRes val label: Int?) {
  TRUE(1, R.string.text_parkinglot_available),
  FALSE(0, null)
}
