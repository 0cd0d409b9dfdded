/*
 * A screen data type with no fields of its own. Any two EmergencyData instances compare equal and
 * hash to 0.
 */
package app.catalogue.item

import androidx.annotation.Keep

@Keep
class EmergencyData() : androidx.datastore.preferences.protobuf.ScreenData() {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmergencyData) return false
        return null == null
    }

    override fun hashCode(): Int {
        return 0
    }

    /**
     * Returns a fixed text that does not depend on the instance's state.
     */
    override fun toString(): String {
        return "EmergencyData(emergencyText=null, emergencyBackGroundColor=0, emergencyTextColor=0)"
    }


}
