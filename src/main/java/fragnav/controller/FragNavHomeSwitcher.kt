package fragnav.controller

import androidx.datastore.preferences.protobuf.f_2
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import fragnav.FragNavSwitchController

class FragNavHomeSwitcher(switchController: FragNavSwitchController) : f_2() {

    /**
     * Kept under the FragNavSwitchController type; only its members are reachable here.
     */
    val switchController: FragNavSwitchController = switchController

}
