/*
 * Hosts the native login flow in a single container whose root fragment is LoginFragment. It
 * supplies Dagger's injector and exposes its fragment navigation controller. Back presses and the
 * toolbar home button share one path, which pops nested fragments before falling back to the
 * default behaviour.
 */
package com.dorritor.ja.catalogue.view.mobile.nativelogin

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import dagger.android.HasAndroidInjector
import app.di.HasFragmentInjector
import fragnav.CartFragNavController
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import javax.inject.Inject

class NativeLoginActivity : app.tasks2.BaseActivity(), HasAndroidInjector, HasFragmentInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    private lateinit var fragNavController: CartFragNavController
    /**
     * Returns the navigation controller, not a Dagger injector; it is lateinit, so calling it
     * before onCreate throws.
     */
    override fun getInjector(): CartFragNavController {
        return fragNavController
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // Enabled back callbacks take priority. On the root fragment the default handling runs;
        // otherwise only the top fragment is popped.
        when {
            onBackPressedDispatcher.hasEnabledCallbacks() -> super.onBackPressed()
            getInjector().isRootFragment -> super.onBackPressed()
            else -> getInjector().popFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)
        fragNavController = CartFragNavController(supportFragmentManager, R.id.fragment_container).apply {
            // savedInstanceState is null on a fresh start, and the root stack is set before
            // initialize is called.
            rootFragments = listOf(LoginFragment.newInstance())
        }.also { it.initialize(savedInstanceState) }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            android.R.id.home -> {
                // The return exits onOptionsItemSelected directly with true, so home never reaches
                // super.
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
