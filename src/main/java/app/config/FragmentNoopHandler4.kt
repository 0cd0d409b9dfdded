/*
 * Ignores its fragment manager and fragment; an empty two-argument callback.
 */
package app.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

val FragmentNoopListener = { _: FragmentManager, _: Fragment -> }
