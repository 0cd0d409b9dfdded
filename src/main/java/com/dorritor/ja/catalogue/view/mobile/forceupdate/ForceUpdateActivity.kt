/*
 * Hosts ForceUpdateFragment as the only root of a CartFragNavController on fragment_container,
 * built in onCreate after the layout is set. getInjector hands out that controller, and
 * androidInjector hands out the injected Dagger dispatcher. ScreenVisibilityTracker gets true when
 * the activity is created and false when it is destroyed, and a back press closes the whole task.
 */
package com.dorritor.ja.catalogue.view.mobile.forceupdate

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorritor.my.catalogue.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import app.di.HasFragmentInjector
import fragnav.CartFragNavController
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import visibility.ScreenVisibilityTracker

class ForceUpdateActivity : app.tasks2.BaseActivity(), HasAndroidInjector, HasFragmentInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>
    /**
     * Assigned in onCreate, so calling getInjector before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var fragNavController: CartFragNavController

    override fun androidInjector(): AndroidInjector<Any> = androidInjector

    override fun getInjector(): CartFragNavController = fragNavController

    override fun onBackPressed() {
        // Finishes the activity and removes its task, so back never reveals an earlier screen of
        // that task.
        finishAndRemoveTask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)

        fragNavController = CartFragNavController(supportFragmentManager, R.id.fragment_container).apply {
            rootFragments = listOf(ForceUpdateFragment())
            // Runs after rootFragments, so the saved state is applied on top of the freshly pushed
            // root.
            initialize(savedInstanceState)
        }
        ScreenVisibilityTracker.getInstance().publish(true)
    }

    override fun onDestroy() {
        ScreenVisibilityTracker.getInstance().publish(false)
        super.onDestroy()
    }
}
