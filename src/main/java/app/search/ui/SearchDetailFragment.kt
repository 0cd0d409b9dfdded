package app.search.ui

import androidx.fragment.app.Fragment
import app.di.FragmentInjectable

/**
 * The search detail screen. The product search injectors register it by class; it is injected
 * when it is created and takes no injected members.
 */
class SearchDetailFragment : Fragment(), FragmentInjectable
