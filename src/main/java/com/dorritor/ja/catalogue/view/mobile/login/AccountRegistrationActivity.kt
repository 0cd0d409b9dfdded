/*
 * Shows a registration web page inside a fragment navigation controller that onCreate builds on
 * the fragment container. The page address comes from the injected site configuration, and the
 * title comes from the register string. Back presses go first to any enabled dispatcher callbacks,
 * then pop the controller's stack, and leave the activity only at the controller's root.
 * getInjector hands out the same controller, so it must not be called before onCreate assigns it.
 */
package com.dorritor.ja.catalogue.view.mobile.login

import android.os.Bundle
import app.tasks2.BaseActivity
import com.dorritor.my.catalogue.R
import app.config.SiteConfig
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.di.HasFragmentInjector
import fragnav.CartFragNavController
import javax.inject.Inject
import dagger.android.HasAndroidInjector
import app.webview.CheckoutWebFragment

class AccountRegistrationActivity : BaseActivity(), HasAndroidInjector, HasFragmentInjector {

  /**
   * This is lateinit and is assigned only at the end of onCreate, so reading it earlier through
   * getInjector or onBackPressed throws.
   */
  lateinit var fragNavController: CartFragNavController

  /**
   * Its registryUrl is read in onCreate as the page address, so it must be injected by then.
   */
  @Inject
  lateinit var featureFlagsConfiguration: SiteConfig

  override fun getInjector(): CartFragNavController {
    return fragNavController
  }

  @Inject
  lateinit var androidInjector: DispatchingAndroidInjector<Any>

  override fun androidInjector(): AndroidInjector<Any> {
    return androidInjector
  }


  override fun onBackPressed() {
    // Enabled dispatcher callbacks take the press first, because super hands the press to them.
    if (onBackPressedDispatcher.hasEnabledCallbacks()) {
      super.onBackPressed()
      return
    }
    // At the root, super leaves the activity; otherwise the controller pops its top fragment using
    // its own transaction options.
    if (fragNavController.isRootFragment) {
      super.onBackPressed()
    } else
      getInjector().run { popFragment(transactionOptions) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_login)
    val title = resources.getString(R.string.text_register)
    val disclaimerFragment = CheckoutWebFragment.WebFragmentFactory.newInstanceDefault(featureFlagsConfiguration.registryUrl, title)
    val _fragNavController = CartFragNavController(supportFragmentManager, R.id.fragment_container)
    _fragNavController.rootFragments =
      listOf(disclaimerFragment)
    _fragNavController.initialize(savedInstanceState)
    // The field is set only after initialize, so it never holds a controller that has not been set
    // up.
    this.fragNavController = _fragNavController
  }


  companion object {
    const val INITIAL_INDEX = 0
  }
}
