/*
 * Declares a switcher that keeps the given FragNavSwitchController as a public property and adds
 * no other behaviour.
 */
package fragnav.controller

import androidx.datastore.preferences.protobuf.MergedClassBase
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import fragnav.FragNavSwitchController

class FragNavHomeSwitcher(switchController: FragNavSwitchController) : MergedClassBase() {

    val switchController: FragNavSwitchController = switchController

}
