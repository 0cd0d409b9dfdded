/*
 * Shows a maintenance screen: one MaintenanceModeFragment is set as the root of a fragment
 * navigation controller on the container. A shared ScreenVisibilityTracker is marked visible once
 * onCreate finishes and is cleared in onDestroy. The back button leaves the app's task instead of
 * navigating the fragment stack.
 */
package com.dorritor.ja.catalogue.view.mobile.maintenance

import android.os.Bundle
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.di.HasFragmentInjector
import fragnav.CartFragNavController
import javax.inject.Inject
import dagger.android.HasAndroidInjector
import visibility.ScreenVisibilityTracker

class MaintenanceModeActivity : BaseActivity(), HasAndroidInjector, HasFragmentInjector {

  lateinit var fragNavController: CartFragNavController

  override fun getInjector(): CartFragNavController {
    return fragNavController
  }

  @Inject
  lateinit var androidInjector: DispatchingAndroidInjector<Any>

  override fun androidInjector(): AndroidInjector<Any> {
    return androidInjector
  }



  override fun onBackPressed() {
    // Back never reaches the fragment stack or dispatcher callbacks. The whole task is finished
    // and removed from the recent-tasks list.
    finishAndRemoveTask()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_maintenance_mode)
    val _fragNavController = CartFragNavController(supportFragmentManager, R.id.fragment_container)
    _fragNavController.rootFragments = listOf(MaintenanceModeFragment())
    _fragNavController.initialize(savedInstanceState)
    fragNavController = _fragNavController
    // This is set after the controller exists. It is paired with the reset in onDestroy, which
    // runs before super, so the tracker reads false once the activity is gone.
    ScreenVisibilityTracker.getInstance().visible = true
  }

  override fun onDestroy() {
    // It is cleared before super.onDestroy, so nothing that runs during teardown sees a stale
    // true.
    ScreenVisibilityTracker.getInstance().visible = false
    super.onDestroy()
  }

}
