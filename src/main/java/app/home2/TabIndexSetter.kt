/*
 * Stores each value it is invoked with as the activity's lastTabIndex.
 */
package app.home2

import com.dorritor.ja.catalogue.view.mobile.home.HomeActivity

class TabIndexSetter(
  private val activity: HomeActivity
) : (Int) -> Unit {
  override fun invoke(value: Int) {
    activity.lastTabIndex = value
  }
}
