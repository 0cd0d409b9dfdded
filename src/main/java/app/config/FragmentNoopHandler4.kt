package app.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.h0_2

/**
 * Accepts both callback arguments and does nothing with them.
 */
val FragmentNoopListener = { _: h0_2, _: Fragment -> }
