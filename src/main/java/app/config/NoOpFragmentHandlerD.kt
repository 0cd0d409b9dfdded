/*
 * Accepts a fragment manager and a fragment and performs no action at all.
 */
package app.config

import androidx.fragment.app.Fragment

object NoOpFragmentHandlerD : Function2<androidx.fragment.app.FragmentManager, Fragment, Unit> {
    override operator fun invoke(fragmentManager: androidx.fragment.app.FragmentManager, fragment: Fragment) {}
}
