/*
 * When HomeActivity's injector reports a current fragment, invoking this pops back to the root;
 * otherwise nothing happens.
 */
package com.dorritor.ja.catalogue.view.mobile.home

class DismissTooltipAction(private val activity: HomeActivity) : () -> Unit {

    override fun invoke() {
        activity.getInjector().currentFragment?.let {
            activity.popBackStackToRoot()
        }
    }
}
