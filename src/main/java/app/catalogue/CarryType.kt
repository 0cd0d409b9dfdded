/*
 * Three carry categories, each pairing a raw integer code with an optional string resource label
 * and a sort position.
 */
package app.catalogue

import com.dorritor.my.catalogue.R

enum class CarryType(val rawValue: Int, val label: Int?, val sortNumber: Int) {
    BABY(rawValue = 10001, label = R.string.text_carrybaby, sortNumber = 1),
    KIDS(rawValue = 10002, label = R.string.text_carrykids, sortNumber = 2),
    MATERNITY(rawValue = 10005, label = R.string.text_carrymaternity, sortNumber = 3)
}
