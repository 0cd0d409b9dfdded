package app.config

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A fragment callback that does nothing.
 */
object NoOpFragmentListener : Function2<FragmentManager, Fragment, Unit> {
  /**
   * Both arguments are ignored; calling this has no effect.
   */
  override fun invoke(p1: FragmentManager, p2: Fragment) {}
}
