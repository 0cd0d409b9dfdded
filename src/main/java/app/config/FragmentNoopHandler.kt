/*
 * A callback taking a fragment manager and a fragment, doing nothing.
 */
package app.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

@Suppress("UNUSED_PARAMETER")
val FragmentNoopHandler: (FragmentManager, Fragment) -> Unit = { _, _ -> }
