/*
 * Shows a login web page in a fragment navigation controller, built like the registration screen
 * but with no page address and with reordering allowed in its transaction options. Back presses go
 * to dispatcher callbacks first, then pop the controller, and leave the activity only at the root.
 * popProductFragment lets outside code pop the stack of a product fragment's host. When that pop
 * throws, it falls back to this activity's own stack.
 */
package com.dorritor.ja.catalogue.view.mobile.login

import android.os.Bundle
import app.tasks2.BaseActivity
import app.product2.ProductParentFragment
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.di.HasFragmentInjector
import fragnav.CartFragNavController
import fragnav.FragNavTransactionOptions
import javax.inject.Inject
import dagger.android.HasAndroidInjector
import app.webview.CheckoutWebFragment

class NewWebLoginActivity : BaseActivity(), HasAndroidInjector, HasFragmentInjector {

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
    if (onBackPressedDispatcher.hasEnabledCallbacks()) {
      super.onBackPressed()
      return
    }
    // getInjector returns the same controller as fragNavController, so this check matches the pop
    // below.
    if (getInjector().isRootFragment) {
      super.onBackPressed()
    } else
      getInjector().run { popFragment(transactionOptions) }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_login)

    val title = resources.getString(R.string.login)
    // The options are stored on the controller before initialize, so the first transaction and
    // every later pop that passes transactionOptions use reordering.
    val options = FragNavTransactionOptions
      .newBuilder()
      .allowReordering(true)
      .build()
    val _fragNavController = CartFragNavController(supportFragmentManager, R.id.fragment_container)
    _fragNavController.transactionOptions = options
    // Unlike registration, no address is passed, only the login title.
    val disclaimerFragment = CheckoutWebFragment.WebFragmentFactory.newInstanceDefault(null, title)
    _fragNavController.rootFragments =
      listOf(disclaimerFragment)
    _fragNavController.initialize(savedInstanceState)
    this.fragNavController = _fragNavController
  }




  companion object {
    const val INITIAL_INDEX = 0
  }


  /**
   * Does nothing unless the current top fragment is a ProductParentFragment with a non-null
   * fragmentHost. In that case it pops that host's popController with the host's own transaction
   * options.
   */
  fun popProductFragment() {
    val fragment = fragNavController.currentFragment
    if (fragment !is ProductParentFragment)
      return
    fragment.fragmentHost?.run {
      try {
        // If the host's pop throws, the catch pops this activity's stack instead, but only when it
        // is not at its root, so the root page is never removed.
        this.popController.popFragment(this.transactionOptions)
      } catch (e : Exception) {
        // Fall back to popping this activity's own stack
        if (!fragNavController.isRootFragment)
          fragNavController.popFragment(fragNavController.transactionOptions)
      }
    }
  }
}
