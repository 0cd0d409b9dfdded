package app.config

import androidx.fragment.app.Fragment

/**
 * Ignores both arguments and returns Unit, so invoking it changes nothing.
 */
object NoOpFragmentHandlerC : Function2<androidx.fragment.app.h0_2, Fragment, Unit> {
    override operator fun invoke(fragmentManager: androidx.fragment.app.h0_2, fragment: Fragment) {}
}
