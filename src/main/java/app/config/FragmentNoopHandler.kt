package app.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.h0_2

/**
 * Accepts both callback arguments and does nothing with them.
 */
@Suppress("UNUSED_PARAMETER")
val FragmentNoopHandler: (h0_2, Fragment) -> Unit = { _, _ -> }
