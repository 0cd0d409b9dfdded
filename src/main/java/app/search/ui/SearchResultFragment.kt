package app.search.ui

import androidx.fragment.app.Fragment

/**
 * The result page of a keyword search. The home and deep-link activity components register it
 * for injection; it has no injected members.
 */
class SearchResultFragment : Fragment()
