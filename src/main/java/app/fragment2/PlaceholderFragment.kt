/*
 * Empty fragment with no view, marked for fragment injection.
 */
package app.fragment2

import androidx.fragment.app.Fragment
import app.di.FragmentInjectable

class PlaceholderFragment : Fragment(), FragmentInjectable
