/*
 * Hosts the startup consent flow in a fragment navigation controller whose roots are
 * StartupConsentFragment and then TellUsAboutYouFragment, and exposes that controller through
 * getInjector. Back presses go to enabled dispatcher callbacks or the default handling at a root
 * fragment, and otherwise pop the top fragment. ScreenVisibilityTracker is told true once the
 * controller is set up, and false in onDestroy before the superclass runs.
 */
package com.dorritor.ja.catalogue.view.mobile.startupconsent

import android.os.Bundle
import app.di.HasFragmentInjector
import fragnav.CartFragNavController
import dagger.android.HasAndroidInjector
import app.tasks2.BaseActivity
import visibility.ScreenVisibilityTracker
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class StartupConsentActivity : BaseActivity(), HasAndroidInjector, HasFragmentInjector {
    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> {
        return androidInjector
    }

    lateinit var fragNavController: CartFragNavController

    override fun getInjector(): CartFragNavController {
        return fragNavController
    }

    override fun onBackPressed() {
        when {
            onBackPressedDispatcher.hasEnabledCallbacks() -> super.onBackPressed()
            getInjector().isRootFragment -> super.onBackPressed()
            // Pop the current fragment off the navigation stack
            else -> getInjector()
                .run {
                    popFragment(transactionOptions)
                }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_startup_consent)

        fragNavController = CartFragNavController(supportFragmentManager, R.id.fragment_container).apply {
            // The order of this list fixes each root's index in the controller, with the consent
            // fragment at index 0.
            rootFragments = listOf(
                StartupConsentFragment(),
                TellUsAboutYouFragment()
                )
            // The saved bundle goes to the controller, so it can restore its state when the
            // activity is recreated.
            initialize(savedInstanceState)
        }

        // This pairs with the false published in onDestroy, so the published value brackets this
        // activity's life.
        ScreenVisibilityTracker.getInstance().publish(true)
    }

    override fun onDestroy() {
        ScreenVisibilityTracker.getInstance().publish(false)
        super.onDestroy()
    }
}
