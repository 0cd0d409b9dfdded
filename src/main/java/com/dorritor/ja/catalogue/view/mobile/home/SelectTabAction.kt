/*
 * Bound to one HomeActivity and one NavigationTab; each invocation calls selectTab with that tab.
 */
package com.dorritor.ja.catalogue.view.mobile.home

import app.config.NavigationTab

class SelectTabAction(
    private val activity: HomeActivity,
    private val tab: NavigationTab
) : () -> Unit {

    override fun invoke() {
        activity.selectTab(tab)
    }
}
