/*
 * Installs an insets listener on the activity's main container: a MultiCampaignHandler built with
 * 12, a TabIndexSetter for the activity, and the navigation view.
 */
package app.home2

import androidx.core.view.ViewCompat
import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity
import app.tasks3.MultiCampaignHandler

class NavigationInsetsApplier(
    private val activity: HomeActivity
) : () -> Unit {
    override fun invoke() {
        val mainContainerView = activity.binding.mainContainer
        val navigationView = activity.binding.navigation.root
        val updateTabIndex = TabIndexSetter(activity)
        ViewCompat.setOnApplyWindowInsetsListener(
            mainContainerView,
            MultiCampaignHandler(12, updateTabIndex, navigationView)
        )
    }
}
