package app.config

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.h0_2

/**
 * Accepts all four callback arguments and does nothing with them.
 */
val FragmentViewNoopHandler = { _: h0_2, _: Fragment, _: View, _: Bundle? -> }
