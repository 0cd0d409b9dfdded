package app.search.ui

import androidx.fragment.app.Fragment

/**
 * The suggestion page of the keyword search. The account registration activity component
 * registers it for injection; it has no injected members.
 */
class KeywordSearchSuggestionFragment : Fragment()
