/*
 * Declares an empty Fragment subclass that also implements FragmentInjectable.
 */
package app.fragment

import androidx.fragment.app.Fragment
import app.di.FragmentInjectable

class WebViewFragment : Fragment(), FragmentInjectable
