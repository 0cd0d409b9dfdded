package app.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.h0_2

/**
 * A fragment callback that does nothing.
 */
object NoOpFragmentListener : Function2<h0_2, Fragment, Unit> {
  /**
   * Both arguments are ignored; calling this has no effect.
   */
  override fun invoke(p1: h0_2, p2: Fragment) {}
}
