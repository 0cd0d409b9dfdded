/*
 * Registered as a pre-attach callback, so fragments get their fields before they attach; a missing
 * injector becomes an error that names the hosting activity.
 */
package app.di

import dagger.android.support.AndroidSupportInjection
import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.factory.ViewModelHost

/**
 * Injects fragments that need it and reports a missing injector together with the hosting activity.
 */
class FragmentInjectorCheck(private val activity: Activity) : (FragmentManager, Fragment) -> Unit {

    override fun invoke(fm: FragmentManager, fragment: Fragment) {
        if (fragment is FragmentInjectable || fragment is ViewModelHost) {
            try {
                AndroidSupportInjection.inject(fragment)
            } catch (e: IllegalArgumentException) {
                // The original exception is kept as the cause. For example, a FragmentInjectable
                // fragment with no factory bound in the activity's injector fails with a message
                // naming both classes.
                throw IllegalArgumentException(
                        "${activity::class.java} does not have injector for ${fragment::class.java}. Did you forget to declare in Activity's Module?", e)
            }
        }
    }
}
